/*
 * Popup that shows the exam's questions as an eight-column grid of numbered cells, marks the ones
 * that have an answer and reports taps. The caller must call setAnswers and setAnswerCounts before
 * the popup is prepared, because prepareShow builds the adapter and the adapter reads both fields
 * while binding. Each cell stores its 0-based position as its view tag. The shared
 * itemClickHandler reads that tag back and passes it to the listener set through
 * setOnItemClickListener.
 */
package com.gallerio.industry_service.training.simulation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.ui.BasePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 仿真考试, 答题情况对话框
 */

public class AnswerRecordDialog extends BasePopupWindow {
    /**
     * Uses the same strings stored in answers as keys. A cell is selected only when its key is
     * present with a count above zero.
     */
    HashMap<String, Integer> answerCounts;
    /**
     * One entry per cell, in display order. SimulationActivity fills it with question ids from its
     * presenter.
     */
    String[] answers;

    private Activity activity;
    @BindView(R.id.answer_record_view)
    RecyclerView recordView;
    RecordAdapter adapter;

    public AnswerRecordDialog(Activity context, View anchorView) {
        super(context, anchorView);
        activity = context;
    }

    public void setAnswers(String[] answers) {
        this.answers = answers;
    }

    public void setAnswerCounts(HashMap<String, Integer> counts) {
        answerCounts = counts;
    }

    Callback<Integer> itemClickListener;

    public void setOnItemClickListener(Callback<Integer> listener) {
        this.itemClickListener = listener;
    }

    View.OnClickListener itemClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The tag is the adapter position set in onBindViewHolder, so the listener gets a
                // 0-based index; for example, the cell labelled 3 yields 2.
                int index = (Integer) v.getTag();
                itemClickListener.invoke(index);
            }
        }
    };

    @Override
    public void prepareShow() {
        super.prepareShow();
        List<HashMap<String, String>> results = new ArrayList<>();
        for (int i = 0; i < answers.length; ++i) {
            String index = String.valueOf(i);
            HashMap<String, String> item = new HashMap<>();
            item.put("Index", index);

        }
        adapter = new RecordAdapter();
        // A span of 8 lays out 20 questions as rows of 8, 8 and 4.
        recordView.setLayoutManager(new GridLayoutManager(activity, 8));
        recordView.setAdapter(adapter);
    }

    class RecordAdapter extends RecyclerView.Adapter {


        @Override
        public int getItemCount() {
            return answers.length;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            View itemView = viewHolder.itemView;
            itemView.setTag(i);
            String answer = answers[i];
            TextView answerIndex = itemView.findViewById(R.id.index_item_simulation);
            // The label is 1-based while the tag stays 0-based.
            answerIndex.setText(String.valueOf(i + 1));
            // containsKey is checked first, so an id with no entry leaves the cell unselected.
            answerIndex.setSelected(answerCounts.containsKey(answer) && answerCounts.get(answer) > 0);
            itemView.setOnClickListener(itemClickHandler);
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = activity.getLayoutInflater().inflate(R.layout.item_answer_record, null);
            return new BaseViewHolder(view);
        }
    }
}
