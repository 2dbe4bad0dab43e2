/*
 * Result screen for a simulated exam. onCreate injects and attaches the SimulationResultContract
 * presenter and calls loadResult. The presenter then fills the screen through the show callbacks:
 * accuracy, time used, scores, wrong count and one question list per question type. Each of the
 * four type sections gets a title and an eight-column grid. Tapping a question there leads to the
 * topic-analysis screen through openReview; the error-analysis button goes through the presenter's
 * reviewErrors instead.
 */
package com.gallerio.industry_service.training.simulation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.adapter2.SimulationResultAdapter;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.data.QuestionDicExtDto_Show;

import app.crypto.DeviceUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 仿真考试结果页面
 */
@Route(path = "/gallerio/simulation_result")
public class SimulationResultActivity extends IBaseActivity implements SimulationResultContract.ResultView {
	@Inject
	SimulationResultContract.ResultPresenter presenter;
	@BindView(R.id.right_percent_simulation_result)
	TextView rightPercentView;
	@BindView(R.id.use_time_simulation_result)
	TextView useTimeView;
	@BindView(R.id.score_simulation_result)
	TextView scoreView;
	@BindView(R.id.award_scord_simulation_result)
	TextView awardView;
	@BindView(R.id.error_num_simulation_result)
	TextView errorNumView;

	/**
	 * The four sections are looked up separately, but their title and list are found by the same
	 * ids inside each parent view.
	 */
	@BindView(R.id.single_overview)
	View singleView;
	@BindView(R.id.multiple_overview)
	View mulView;
	@BindView(R.id.true_false_overview)
	View tfOverview;
	@BindView(R.id.case_overview)
	View caseOverview;

	@BindView(R.id.btn_error_analysis)
	Button btnErrorAnalysis;



	@Override
	public void showAccuracy(String accuracy) {
		rightPercentView.setText(getString(R.string.right_percent)+accuracy);
	}

	@Override
	public void showUseTime(long time) {
		// Every duration matches exactly one of the branches below.
		String template="";
		// For example, 3,725,000 ms takes the first branch and 75,000 ms the second.
		if (time >= 60 * 60 * 1000) { //大于一小时,绑定时间格式
			template="hh时mm分ss秒";
		} else if (time >= 60 * 1000) { //大于一分钟, 绑定时间格式
			template="mm分ss秒";
		} else if (time < 60 * 1000) { //少于一分钟,绑定时间格式
			template="ss秒";
		}
		// The duration is turned into a Date and formatted by DeviceUtils.formatDate with the
		// chosen pattern.
		useTimeView.setText(getString(R.string.use_time)+ DeviceUtils.formatDate(new Date(time),template));
	}

	@Override
	public void showJudgeList(List<QuestionDicExtDto_Show> source) {
		setOverviewTitle(tfOverview,R.string.true_or_false_question);
		setOverviewList(tfOverview,source);
	}

	@Override
	public void showSingleList(List<QuestionDicExtDto_Show> source) {
		setOverviewTitle(singleView,R.string.single_choice_question);
		setOverviewList(singleView,source);
	}

	@Override
	public void showMultiList(List<QuestionDicExtDto_Show> source) {
		setOverviewTitle(mulView,R.string.multiple_choice_questions);
		setOverviewList(mulView,source);
	}

	@Override
	public void showOtherList(List<QuestionDicExtDto_Show> source) {
		setOverviewTitle(caseOverview,R.string.case_question);
		setOverviewList(caseOverview,source);
	}

	@OnClick(R.id.btn_error_analysis)
	public void clickErrorAnalysis(View btn){
		// The error review always starts from index 0.
		presenter.reviewErrors(0);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simulation_result);
		initToolbar(getString(R.string.simulation_result),true);
		setStatusBarWhite();

		DaggerActivityComponent.builder()
				.appComponent(((GallerioApp) getApplication()).getAppComponent())
				.build()
				.inject(this);
		presenter.attachView(this);
		presenter.loadResult();

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@Override
	public void showCorrectScore(int score) {
		scoreView.setText(""+score);
	}

	/**
	 * Shared by every section's adapter; the index it receives goes straight to openReview.
	 */
	Callback<Integer> questionClickListener=(index)->{
		openReview(index);
	};


	@Override
	public void openReview(int position) {
		// The position is passed as the route's int extra.
		navigateWithInt("/gallerio/topic_analysis",position);
	}

	@Override
	public void showExamScore(int score) {
		awardView.setText(getString(R.string.score_award)+score);
	}

	@Override
	public void showWrongCount(int count) {
		// Nothing in this class makes the button visible again, so a later call with a positive
		// count still leaves it hidden.
		if (count<=0)
			btnErrorAnalysis.setVisibility(View.GONE);
		errorNumView.setText(getString(R.string.topic_error_num)+count);
	}


	void setOverviewTitle(View parent,@StringRes int strId){
		TextView txtTitle=parent.findViewById(R.id.title_item_answer_overview);
		txtTitle.setText(strId);
	}

	/**
	 * Builds a new adapter on every call. The span count given to the adapter and to the
	 * GridLayoutManager is 8 in both places, and the two must change together.
	 */
	void setOverviewList(View parent,List<QuestionDicExtDto_Show> source){
		RecyclerView answerList=parent.findViewById(R.id.answer_list_item_answer_overview);
		SimulationResultAdapter adapter=new SimulationResultAdapter(this);
		adapter.setItems(source);
		adapter.setSpanCount(8);
		adapter.setItemCallback(questionClickListener);
		answerList.setLayoutManager(new GridLayoutManager(this,8));
		answerList.setAdapter(adapter);
	}
}
