/*
 * Screen where the user picks a question style for one category: it shows per-style question
 * counts, the award score and the answered count, then opens the practice route with the category
 * and the chosen style. onCreate injects and attaches the presenter, which reports back through
 * the show and set methods; onResume requests the numbers again each time the screen returns to
 * the front.
 */
package com.gallerio.industry_service.training.practice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di3.DaggerActivityComponent;

import app.di.OAuth2Manager;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Opened by this path; the category is expected as the int extra "param".
 */
@Route(path = "/gallerio/practice_select")
public class PracticeSelectActivity extends IBaseActivity implements PracticeSelectContract.PracticeSelectContract_View {

    @BindView(R.id.single_question_item)
    View btnSingle;
    @BindView(R.id.multiple_question_item)
    View btnMultiple;
    @BindView(R.id.true_false_question_item)
    View btnTrueFalse;

    @BindView(R.id.single_question_num)
    TextView singleNum;
    @BindView(R.id.multiply_question_num)
    TextView multipleNum;
    @BindView(R.id.true_false_question_num)
    TextView trueFalseNum;
    @BindView(R.id.case_question_num)
    TextView caseNum;

    @BindView(R.id.award_score_practice_select)
    TextView awardScoreView;
    @BindView(R.id.answer_num_practice_select)
    TextView answerNumView;

    @Inject
    PracticeSelectContract.PracticeSelectContract_Presenter presenter;

    /**
     * Keeps its default of 0 when no "param" extra is supplied.
     */
    @Autowired(name = "param")
    int categoryId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_practice);
        initToolbar("练习题",true);
        // Injection must come before attachView, since presenter stays null until the component
        // fills it.
        DaggerActivityComponent.builder()
                .appComponent(((GallerioApp) getApplication()).getAppComponent())
                .build().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Cleared after detaching so the activity no longer references the presenter.
        presenter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCounts();
    }

    /**
     * Type counts and the answer count depend on the user, so they are requested only when logged
     * in; the award score is requested either way, and results arrive through the view methods
     * below.
     */
    void loadCounts(){
        if (OAuth2Manager.getInstance().isLoggedIn()){
            presenter.loadTypeCounts(categoryId);
            presenter.loadAnswerCount(categoryId);
        }
        presenter.loadAwardScore(categoryId);
    }
    @Override
    public void setAnswerNum(int answerNum) {
        // Concatenating with an empty string turns the int into text, since setText(int) would
        // treat the number as a resource ID.
        answerNumView.setText("" +answerNum);
    }

    @Override
    public void showAwardScore(int awardScore) {
        awardScoreView.setText("" +awardScore);
    }

    @OnClick(R.id.single_question_item)
    public void clickSingle(View view){
        openPractice(1);
    }
    @OnClick(R.id.multiple_question_item)
    public void clickMultiple(View view){
        openPractice(2);
    }
    @OnClick(R.id.true_false_question_item)
    public void clickTrueFalse(View view){
        openPractice(3);
    }

    @OnClick(R.id.case_question_item)
    public void clickCaseQuestion(View view){
        openPractice(4);
    }



    /**
     * style is 1 single, 2 multiple, 3 true/false, 4 case, as set by the click handlers. The list
     * order [categoryId, style] is the order the "/gallerio/practice" route receives under "param".
     */
    private void openPractice(int style) {
        ArrayList<Integer> args = new ArrayList<>();
        args.add(categoryId);
        args.add(style);
        ARouter.getInstance().build("/gallerio/practice")
                .withIntegerArrayList("param",args)
                .navigation();
    }

    @Override
    public void showSingleNum(int i) {
        // R.string.topic_num is a format string that takes the count as its argument.
        singleNum.setText(String.format(getString(R.string.topic_num),i));
    }

    @Override
    public void showMultipleNum(int i) {
        multipleNum.setText(String.format(getString(R.string.topic_num),i));
    }

    @Override
    public void showTrueFalseNum(int i) {
        trueFalseNum.setText(String.format(getString(R.string.topic_num),i));
    }

    @Override
    public void showCaseNum(int i) {
        caseNum.setText(String.format(getString(R.string.topic_num),i));
    }


}
