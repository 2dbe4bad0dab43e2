/*
 * Shows one question: its text, prefixed by a parent question's text when present, its options in
 * a list backed by PracticeOptionAdapter, the error rate, an optional score and, on request, the
 * answer with analysis. The topic comes from fragment arguments in onCreate or from setTopic
 * later; initViews builds the adapter and updateView fills everything, so updateView needs
 * initViews to have run. Option taps go to selectCallback and, in save mode, are also kept in
 * selectedIndex.
 */
package com.gallerio.industry_service.training.practice;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.adapter2.PracticeOptionAdapter;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;

public class PracticeTopicFragment extends BaseFragment{
    static final String ARG_KEY = "PracticeTopicKey";
    @BindView(R.id.topic_content_practice)
    TextView contentView;
    @BindView(R.id.optionList_practice)
    RecyclerView optionsView;
    @BindView(R.id.error_percent)
    TextView errorView;
    @BindView(R.id.answer_layout)
    LinearLayout answerLayout;
    @BindView(R.id.answer_analysis)
    TextView analysisView;
    @BindView(R.id.right_result_practice)
    TextView resultView;
    @BindView(R.id.content_practice)
    NestedScrollView contentPractice;

    @BindView(R.id.score_simulation)
    TextView scoreView;
    /**
     * Restored from arguments in onCreate, so it survives re-creation of the fragment.
     */
    QUESTIONDICExtDto topic;
    /**
     * Option marked as chosen when the view is filled; taps update it only in save mode.
     */
    int selectedIndex = 0;
    boolean isSaveSelection; // 是否把用户输入保存起来。
    boolean showScore = true;
    protected PracticeOptionAdapter optionAdapter;

    public static PracticeTopicFragment newInstance() {
        return new PracticeTopicFragment();
    }

    public static PracticeTopicFragment newInstance(QUESTIONDICExtDto topic) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_KEY,topic);
        PracticeTopicFragment fragment = new PracticeTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void updateView(){
        if (topic == null) return;
        String text = topic.QUESTIONTITLE;
        if (topic.PARENT_QUESTIONTITLE!=null && !topic.PARENT_QUESTIONTITLE.isEmpty()){
            text = topic.PARENT_QUESTIONTITLE + "\n"+text;
        }
        contentView.setText(text);
        // The answer panel is hidden on every refresh; only showAnswer reveals it.
        answerLayout.setVisibility(View.GONE);
        optionAdapter.setQuestion(topic);
        optionAdapter.setAnswer(selectedIndex);
        optionAdapter.refresh();
        // The callback is replaced on each refresh; v[1] is cast to the option index, the same
        // slot the presenter's onTopicChanged reads.
        optionAdapter.setAnswerCallback((v) -> {
            if (isSaveSelection)
                selectedIndex = (int) v[1];

            if (selectCallback != null)
                selectCallback.invoke(v);
        });

        // Error rate in percent, with zero attempts shown as 0: 3 errors in 12 attempts gives
        // 25.00%.
        float errPercent = topic.DONECOUNT==0?0:topic.ERRORCOUNT* 100f / topic.DONECOUNT;
        errorView.setText(String.format("%.2f%%",errPercent));
        /// 显示分数
        if (showScore){
            scoreView.setVisibility(View.VISIBLE);
            // TESTSTYLE text is joined directly to the score truncated to an int, e.g. a score of
            // 2.5 shows as 2.
            scoreView.setText(topic.TESTSTYLE + (int)topic.SCORE + "分");
        }
        else {
            scoreView.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initViews() {
        super.initViews();
        optionAdapter = new PracticeOptionAdapter(getActivity());
        optionsView.setLayoutManager(new LinearLayoutManager(getContext()));
        optionsView.setAdapter(optionAdapter);
        answerLayout.setVisibility(View.GONE);
        if (topic !=null)
            updateView();
    }

    public void setTopic(QUESTIONDICExtDto topic) {
        if (topic == null) return;
        this.topic = topic;
        // Arguments are replaced so the new topic is the one restored on re-creation; the view
        // refreshes now only if it already exists, otherwise initViews fills it later.
        Bundle args = new Bundle();
        args.putSerializable(ARG_KEY, topic);
        setArguments(args);
        if (getView() != null)
            updateView();
    }

    Callback<Object[]> selectCallback;
    public void setSelectCallback(Callback<Object[]> callback){
        selectCallback = callback;
    }
    public void setSaveMode(boolean saveMode) {
        isSaveSelection = saveMode;
    }




    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    /**
     * Needs bound views and a non-null topic.
     */
    public void showAnswer(){
        answerLayout.setVisibility(View.VISIBLE);
        resultView.setText(topic.ANSWEROPTION);
        analysisView.setText(topic.ANALYSIS);
        optionAdapter.showAnswers();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fragment_topic);
        if (getArguments() != null){
            topic = (QUESTIONDICExtDto) getArguments().getSerializable(ARG_KEY);
        }
    }

    /**
     * Marks an option in the list without changing selectedIndex, so the next updateView restores
     * the stored choice.
     */
    public void selectOption(int option){
        optionAdapter.setAnswer(option);
        optionAdapter.refresh();
    }

    public void setSelectedIndex(int t){
        selectedIndex = t;
    }
}
