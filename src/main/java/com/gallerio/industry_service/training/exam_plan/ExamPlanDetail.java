/*
 * Shows an exam plan inside the shared web view page and reports collect changes back to the
 * caller. onCreate reads the exam passed under EXAM_ENTITY_KEY. When the page reports collectExam
 * or removeCollectExam, ISSTAR is set to 1 or 0 and the exam is returned with result code 320. A
 * practice button in the page can call doTrain, which opens the practice selection route with the
 * plan's project type.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.training.data.ExamPlanDetailActionDto;
import com.gallerio.industry_service.web.WebViewActivity;

/**
 * 考试计划详情页
 */
@Route(path = "/gallerio/exam_plan_detail")
public class ExamPlanDetail extends WebViewActivity {
	public static final String EXAM_ENTITY_KEY = "exam_entity";
	@Autowired(name = "param")
	protected ExamPlanDetailActionDto actionDto;

	EXAMPICIStarDto exam;

	int projType;

	boolean loaded = false;

	@Override
	public void initWebView(){
		// This field hides the parent's field of the same name, so it is copied up before the
		// parent builds the web view from it.
		super.actionDto = this.actionDto;
		super.initWebView();

		// projType is taken from the action DTO once the parent setup is done, and doTrain passes
		// it on later.
		this.projType = this.actionDto.projTypeId;

	}

	/**
	 * The script ties the do-exercise element's click to client.doTrain(), so it works only if the
	 * page has that element and this object is exposed to the page as client.
	 */
	String buildInjectedScript(){
		String js = "";
		js += "var script = document.createElement('script');";
		js += "script.type = 'text/javascript';";

		js += "var child=document.getElementById('do-exercise');";

		js += "child.onclick=function(){userIdClick();};";

		js += "function userIdClick(){";
		js += "client.doTrain();";
		js += "return true;};";


		return js;
	}

	@android.webkit.JavascriptInterface
	public void doTrain(){
		this.navigateWithInt("/gallerio/practice_select",
			this.projType);





	}



	@Override
	public void finish() {
		super.finish();
	}



	@Override
	@android.webkit.JavascriptInterface
	public void onActionFinish(String action, String filePath) {
		super.onActionFinish(action, filePath);
		switch (action) {
			case "collectExam":
				this.exam.ISSTAR = 1;
				break;

			case "removeCollectExam":
				this.exam.ISSTAR = 0;
				break;

		}
		// The result is set after every action, not just the two collect actions, so the caller
		// gets the exam back with 320 once any action finishes.
		Intent intent = new Intent();
		intent.putExtra(EXAM_ENTITY_KEY, exam);
		setResult(320, intent);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		exam = (EXAMPICIStarDto)getIntent().getSerializableExtra(EXAM_ENTITY_KEY);
	}
}
