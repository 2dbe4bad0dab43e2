/*
 * Shows the options of one practice question as rows A to E, lets the user pick them, and keeps
 * the choice as a bit mask in answer. Each change sends the question ID and the new mask through
 * answerCallback. setQuestion resets the choice, the option count and the collected row lists, so
 * setShowResult and setAnswer must be called around it before refresh rebinds the rows. Binding
 * rebuilds rightViews and, in result mode, selectedViews, and once the last row is bound it calls
 * showAnswers to lock the rows. showAnswers then marks the chosen rows as right or wrong and the
 * correct rows as right.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;

import java.util.ArrayList;
import java.util.List;

public class PracticeOptionAdapter extends RecyclerView.Adapter {
    /**
     * Number of rows shown, from 0 to 5, set by setQuestion from the leading non-empty options.
     */
    private int optionCount;
    private QUESTIONDICExtDto question;
    private Callback<Object[]> answerCallback;
    /**
     * Row views currently chosen. In single-choice mode the click listener keeps at most one here.
     */
    private List<View> selectedViews = new ArrayList<>();
    /**
     * Becomes false once answers are shown, and toggleOption then ignores every tap.
     */
    private boolean selectable = true;
    /**
     * Rows whose option bit is in ANSWERBYTECODE, collected while binding.
     */
    private List<View> rightViews = new ArrayList<>();
    private boolean singleChoice = true;
    // Bit mask of the chosen options: A = 1, B = 2, C = 4, D = 8, E = 16
    private int answer = 0;
    /**
     * When true, binding records the saved choice without toggling it, and binding the last row
     * reveals the answers.
     */
    private boolean showResult = false;
    View.OnClickListener optionClickListener = view -> {
        // In single-choice mode, tapping the already chosen row does nothing. In multiple-choice
        // mode the loop never returns, so a tap always toggles.
        if (selectedViews != null) {
            for (int i = 0; i < selectedViews.size(); i++) {
                if (singleChoice && selectedViews.get(i) == view) {
                    return;
                }
            }
        }
        // Switching in single-choice mode makes two toggles and two callbacks. For example, with A
        // chosen, tapping C first clears A (answer 1 to 0) and then sets C (0 to 4).
        if (singleChoice && selectedViews.size() > 0) {
            toggleOption(selectedViews.get(0));
        }
        toggleOption(view);
    };
    private Activity activity;

    public PracticeOptionAdapter(Activity activity) {
        this.activity = activity;
    }

    public int getOptionCount() {
        return optionCount;
    }

    public void setOptionCount(int optionCount) {
        this.optionCount = optionCount;
    }

    /**
     * Rebinds every row, which rereads question, answer and showResult.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    // Locks the options and marks the chosen ones as right or wrong and the correct ones as right
    public void showAnswers() {
        selectable = false;
        for (int i = 0; i < selectedViews.size(); i++) {
            View view = selectedViews.get(i);
            // An option counts as right when its bit is in ANSWERBYTECODE. With ANSWERBYTECODE 6
            // (B and C), C gives 4 & 6 = 4, which is right, while A gives 1 & 6 = 0, which is
            // wrong.
            boolean right = (((Integer) view.findViewById(R.id.select_practice_item).getTag()).intValue()
                    & question.ANSWERBYTECODE) != 0;
            view.findViewById(R.id.select_practice_item).setVisibility(View.GONE);
            view.findViewById(R.id.result_practice_item).setVisibility(View.VISIBLE);
            view.findViewById(R.id.result_practice_item).setEnabled(right);
            view.findViewById(R.id.content_result_answer_item).setEnabled(right);
            int icon = right ? R.drawable.ic_icon_right : R.drawable.ic_icon_false;
            ((ImageView) view.findViewById(R.id.icon_result_answer_item)).setImageDrawable(activity.getDrawable(icon));
        }
        // A chosen right option is in both lists, and both loops give it the same right look.
        for (View view : rightViews) {
            view.findViewById(R.id.select_practice_item).setVisibility(View.GONE);
            view.findViewById(R.id.result_practice_item).setVisibility(View.VISIBLE);
            view.findViewById(R.id.result_practice_item).setEnabled(true);
            view.findViewById(R.id.content_result_answer_item).setEnabled(true);
            ((ImageView) view.findViewById(R.id.icon_result_answer_item))
                    .setImageDrawable(activity.getDrawable(R.drawable.ic_icon_right));
        }
    }

    @Override
    public int getItemCount() {
        return optionCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        ImageView iconView = itemView.findViewById(R.id.icon_answer_item);
        ViewGroup optionGroup = itemView.findViewById(R.id.select_practice_item);
        // A recycled row may still show a previous selection or result, so binding first restores
        // the unselected look.
        optionGroup.setVisibility(View.VISIBLE);
        TextView resultContent = itemView.findViewById(R.id.content_result_answer_item);
        TextView optionContent = itemView.findViewById(R.id.content_answer_item);
        ((ViewGroup) itemView.findViewById(R.id.result_practice_item)).setVisibility(View.GONE);
        optionGroup.setSelected(false);
        // Row position n maps to option letter n and to bit 1 << n. optionCount never exceeds 5,
        // so only positions 0 to 4 are bound.
        switch (position) {
            case 0:
                optionContent.setText(question.AOPTION);
                resultContent.setText(question.AOPTION);
                iconView.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_a));
                optionGroup.setTag(Integer.valueOf(1));
                break;
            case 1:
                optionContent.setText(question.BOPTION);
                resultContent.setText(question.BOPTION);
                iconView.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_b));
                optionGroup.setTag(Integer.valueOf(2));
                break;
            case 2:
                optionContent.setText(question.COPTION);
                resultContent.setText(question.COPTION);
                iconView.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_c));
                optionGroup.setTag(Integer.valueOf(4));
                break;
            case 3:
                optionContent.setText(question.DOPTION);
                resultContent.setText(question.DOPTION);
                iconView.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_d));
                optionGroup.setTag(Integer.valueOf(8));
                break;
            case 4:
                optionContent.setText(question.EOPTION);
                resultContent.setText(question.EOPTION);
                iconView.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_e));
                optionGroup.setTag(Integer.valueOf(16));
                break;
            default:
                break;
        }
        // Since rightViews was cleared in setQuestion, it ends up holding exactly the correct rows
        // bound since then.
        if ((((Integer) optionGroup.getTag()).intValue() & question.ANSWERBYTECODE) != 0) {
            rightViews.add(itemView);
        }
        itemView.setOnClickListener(optionClickListener);
        // A saved choice is restored from answer. In result mode the row is only recorded, because
        // toggleOption would refuse it anyway. Otherwise it is toggled on, which leaves answer
        // unchanged but reports it again through answerCallback.
        if ((((Integer) optionGroup.getTag()).intValue() & this.answer) != 0) {
            if (showResult) {
                selectedViews.add(itemView);
            } else {
                toggleOption(itemView);
            }
        }
        // Waits for the last row so that rightViews and selectedViews are complete before the rows
        // are marked.
        if (showResult && position == getItemCount() - 1) {
            showAnswers();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_unselect_practice, group, false);
        return new BaseViewHolder(view);
    }

    public void setQuestion(QUESTIONDICExtDto question) {
        this.question = question;
        // Test styles 2 and 6 allow several options; every other style allows one.
        int style = question.TESTSTYLEID;
        if (style != 2 && style != 6) {
            singleChoice = true;
        } else {
            singleChoice = false;
        }
        String[] options = {question.AOPTION, question.BOPTION, question.COPTION, question.DOPTION, question.EOPTION};
        int count = 0;
        // Counts the leading non-empty options
        while (count < options.length && options[count] != null && !options[count].isEmpty()) {
            count++;
        }
        optionCount = count;
        this.answer = 0;
        // Reads showResult as it stands now, so setShowResult must come before setQuestion to lock
        // the options.
        selectable = !showResult;
        selectedViews.clear();
        rightViews.clear();
    }

    public QUESTIONDICExtDto getQuestion() {
        return question;
    }

    /**
     * Flips a row between chosen and not chosen, updating answer, selectedViews and the letter
     * icon. It does nothing after showAnswers or for a null view.
     */
    private void toggleOption(View view) {
        if (!selectable) {
            return;
        }
        if (view == null) {
            return;
        }
        ImageView iconView = view.findViewById(R.id.icon_answer_item);
        ViewGroup optionGroup = view.findViewById(R.id.select_practice_item);
        TextView optionContent = view.findViewById(R.id.content_answer_item);
        optionContent.setSelected(!optionContent.isSelected());
        optionGroup.setSelected(!optionGroup.isSelected());
        // The icon stays in the selected state either way; its drawable alone shows whether the
        // option is chosen.
        iconView.setSelected(true);
        if (optionGroup.isSelected()) {
            answer |= ((Integer) optionGroup.getTag()).intValue();
            selectedViews.add(view);
            setSelectedIcon(iconView, ((Integer) optionGroup.getTag()).intValue());
        } else {
            // The bit is known to be set here, so XOR clears it. For example, answer 5 (A and C)
            // with C cleared gives 5 ^ 4 = 1.
            answer ^= ((Integer) optionGroup.getTag()).intValue();
            setNormalIcon(iconView, ((Integer) optionGroup.getTag()).intValue());
            selectedViews.remove(view);
        }
        // Reports every change, including toggles made during binding, so answerCallback must be
        // set before the first bind.
        answerCallback.invoke(new Object[]{question.ID, answer});
    }

    /**
     * setQuestion sets answer back to 0, so this must be called after it and takes effect on the
     * next bind.
     */
    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    public void setAnswerCallback(Callback<Object[]> answerCallback) {
        this.answerCallback = answerCallback;
    }

    /**
     * Shows the plain letter icon for option bit 1, 2, 4, 8 or 16; any other value leaves the icon
     * unchanged.
     */
    public void setNormalIcon(ImageView view, int option) {
        switch (option) {
            case 1:
                view.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_a));
                break;
            case 2:
                view.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_b));
                break;
            case 4:
                view.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_c));
                break;
            case 8:
                view.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_d));
                break;
            case 16:
                view.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_e));
                break;
            default:
                break;
        }
    }

    /**
     * Same mapping as setNormalIcon, but with the highlighted letter icons.
     */
    public void setSelectedIcon(ImageView view, int option) {
        switch (option) {
            case 1:
                view.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_a_select));
                break;
            case 2:
                view.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_b_select));
                break;
            case 4:
                view.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_c_select));
                break;
            case 8:
                view.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_d_select));
                break;
            case 16:
                view.setImageDrawable(activity.getDrawable(R.drawable.ic_icon_e_select));
                break;
            default:
                break;
        }
    }
}
