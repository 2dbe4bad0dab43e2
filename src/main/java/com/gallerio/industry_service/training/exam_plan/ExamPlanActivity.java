/*
 * Hosts exam plan lists in tabs. After Dagger injection, a pager adapter is filled with the
 * presenter's exam projects, and the tab layout is tied to the pager so each page gets a tab. The
 * presenter is used here only to read that project list. Detail results with request code 1011 and
 * result code 320 are passed to the fragment of the page currently shown.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.adapter2.ExamPlanPagerAdapter;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

/**
 * 考试计划页面
 *
 */
@Route(path = "/gallerio/exam_plan_list")
public class ExamPlanActivity extends IBaseActivity {


	@Inject
	ExamPlanContract.ExamPlanPresenter presenter;

	@BindView(R.id.page_exam_activity)
	ViewPager viewPager;

	@BindView(R.id.tab_exam_activity)
	TabLayout tabLayout;

	ExamPlanPagerAdapter adapter;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_exam_plan);


		this.initToolbar("考试计划", true);
		setStatusBarWhite();

		DaggerActivityComponent.builder()
			.appComponent(((GallerioApp)this.getApplication()).getAppComponent())
			.build()
			.inject(this);

		// initViewPager reads the presenter, so it must run after inject(this).
		initViewPager();

	}

	private void initViewPager(){
		adapter = new ExamPlanPagerAdapter(getSupportFragmentManager(), 1, this);
		adapter.setProjects(presenter.getExamProjects());

		viewPager.setAdapter(adapter);

		tabLayout.setupWithViewPager(viewPager);




	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1011 && resultCode == 320){
			// Only the fragment at the pager's current position receives the result; fragments on
			// other pages never see it.
			Fragment frag = adapter.getItem(viewPager.getCurrentItem());
			frag.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
