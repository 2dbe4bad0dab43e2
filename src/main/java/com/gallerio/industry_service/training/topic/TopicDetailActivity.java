/*
 * Shows one topic with its text, type and project labels, its options in a list and a star toggle,
 * and reveals the answer and analysis when confirm is pressed. onCreate injects and attaches the
 * presenter and hands it the routed question; hideLoading then fills the views and keeps confirm
 * disabled until an option is picked. The option callback sends the chosen position to the
 * presenter, confirm calls showLoading to reveal the answer, and turning the star off sets result
 * 329 with the topic for the collection list.
 */
package com.gallerio.industry_service.training.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.adapter2.PracticeOptionAdapter;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.industry_service.training.practice.TipsAnswerDialog;
import com.gallerio.industry_service.util.ShareHelper;
import com.gallerio.ui.BasePopupWindow;

import javax.inject.Inject;

@Route(path = "/gallerio/topic_detail_activity")
public class TopicDetailActivity extends IBaseActivity implements TopicContract.View2 {
    @BindView(R.id.title_topic_detail)
    TextView titleTopicDetail;
    @BindView(R.id.sub_title_topic_detail)
    TextView subTitleTopicDetail;
    @BindView(R.id.topic_content_topic_detail)
    TextView topicContentTopicDetail;
    @BindView(R.id.optionList_topic_detail)
    RecyclerView optionListTopicDetail;
    @BindView(R.id.right_result_topic_detail)
    TextView rightResultTopicDetail;
    @BindView(R.id.answer_analysis)
    TextView answerAnalysis;
    @BindView(R.id.error_percent_topic_detail)
    TextView errorPercentTopicDetail;
    @BindView(R.id.answer_layout_topic_detail)
    View answerLayout;
    @BindView(R.id.bottom_bar_topic_detail)
    View bottomBar;
    @BindView(R.id.btn_confirm_practice_detail)
    Button btnConfirm;
    @BindView(R.id.icon_collect_topic_detail)
    View iconCollect;
    @Inject
    TopicContract.Presenter presenter;

    @BindView(R.id.content_layout_topic_detail)
    View contentLayout;

    PracticeOptionAdapter optionAdapter;

    /**
     * Filled from the "param" extra by the router's injector; hideLoading reads it without a null
     * check, so it must already be set when onCreate runs.
     */
    @Autowired(name = "param")
    QUESTIONDICExtDto question;

    @OnClick(R.id.btn_collect_topic_detail)
    public void onClickCollect(View view) {
        // The presenter gets the new star state, worked out before the icon is flipped on the next
        // line.
        presenter.toggleStar(!iconCollect.isSelected());
        iconCollect.setSelected(!iconCollect.isSelected());
        // Example: tapping a starred, selected topic leaves it unselected and sets result 329 with
        // the topic; tapping again selects it and sets RESULT_CANCELED, which the collection
        // fragment ignores.
        if(iconCollect.isSelected()){
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("param",question);
            setResult(329,data);
        }
    }

    @OnClick(R.id.btn_confirm_practice_detail)
    public void onClickConfirm(View view) {
        // In this class, showLoading is the method that reveals the answer section and hides
        // confirm.
        showLoading();
    }

    @OnClick(R.id.share_topic_detail)
    public void onClickShare(View view) {
        ShareHelper.shareView(this, contentLayout);
    }

    @OnClick(R.id.btn_show_tips_topic_detail)
    public void onClickShowTips(View view) {
        TipsAnswerDialog dialog = BasePopupWindow.createPopup(this, R.layout.dialog_practice_tips,TipsAnswerDialog.class);
        dialog.setTopic(question);
        // The tips popup is anchored to the bottom bar and is given the same question shown on
        // screen.
        dialog.showPopup(bottomBar,"提示",true);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_topic_detail);
        initToolbar("", true);

        GallerioApp app = (GallerioApp) getApplication();
        DaggerActivityComponent.builder().appComponent(app.getAppComponent()).build().inject(this);
        presenter.attachView(this);
        // The question is handed over after attachView and before hideLoading builds the option
        // list.
        presenter.setQuestion(question);

        // hideLoading is what fills every view from question, so calling it here is what first
        // draws the screen.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void hideLoading() {
        String content = question.QUESTIONTITLE;
        // Example: with a parent title P and a title Q the content reads P, a line break, then Q;
        // with no parent title only Q appears.
        if(question.PARENT_QUESTIONTITLE!=null){
            content = question.PARENT_QUESTIONTITLE +"\n" + question.QUESTIONTITLE;
        }
        topicContentTopicDetail.setText(content);
        titleTopicDetail.setText(question.TESTSTYLE);
        subTitleTopicDetail.setText(question.PROJTYPE);
        // An ISSTAR of 1 shows the topic as starred, and any other value shows it unstarred.
        iconCollect.setSelected(question.ISSTAR == 1);

        optionAdapter = new PracticeOptionAdapter(this);
        optionListTopicDetail.setLayoutManager(new LinearLayoutManager(this));
        optionListTopicDetail.setAdapter(optionAdapter);
        optionAdapter.setQuestion(question);
        optionAdapter.refresh();

        // The answer section starts hidden, and only showLoading makes it visible.
        answerLayout.setVisibility(View.GONE);
        optionAdapter.setAnswerCallback(objs -> {
            // objs[1] is cast to Integer, so the adapter must pass an Integer in that slot or the
            // callback throws.
            presenter.setPosition((Integer) objs[1]
            );
            // nothing selected yet keeps the confirm button disabled
            btnConfirm.setEnabled((int) objs[1] != 0);
        });
        // Confirm stays disabled until the option callback reports a nonzero value.
        btnConfirm.setEnabled(false);
    }

    @Override
    public void showLoading() {
        // Uses the adapter built in hideLoading, so it depends on onCreate having run first.
        optionAdapter.showAnswers();
        answerLayout.setVisibility(View.VISIBLE);
        rightResultTopicDetail.setText(question.ANSWEROPTION);
        answerAnalysis.setText(question.ANALYSIS);
        // With confirm hidden, the answer can be revealed only once for each screen.
        btnConfirm.setVisibility(View.GONE);
    }

}
