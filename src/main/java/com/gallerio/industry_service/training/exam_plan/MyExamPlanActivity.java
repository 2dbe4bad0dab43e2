/*
 * Lists the exam activities the user has joined. After Dagger injection, it sets up the list
 * adapter, attaches itself to the presenter and asks it to load the list, which comes back as an
 * array through showList. The view is detached in onDestroy.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.adapter2.MyJoinExamAdapter;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.data.MyExamPlanEntity;

import javax.inject.Inject;

/**
 * 我参与的考试活动列表页面
 *
 */
@Route(path = "/gallerio/my_exam_plan")
public class MyExamPlanActivity extends IBaseActivity implements MyExamPlanContract.MyExamPlanView {
	@Inject
	MyExamPlanContract.MyExamPlanPresenter presenter;

	@BindView(R.id.list_my_exam_plan_list)
	RecyclerView myExamPlanList;

	MyJoinExamAdapter adapter;

	@Override
	public void showList(MyExamPlanEntity[] list) {
		this.adapter.setEntities(list);
		this.adapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_my_exam_plan);

		//设置标题
		this.initToolbar(this.getString(R.string.my_exam), true);

		// 注入控制层
		GallerioApp application = (GallerioApp)this.getApplication();
		DaggerActivityComponent.builder()
			.appComponent(application.getAppComponent())
			.build()
			.inject(this);

		// The adapter must exist before attachView and loadExamList, because showList writes into
		// it.
		adapter = new MyJoinExamAdapter(this);
		myExamPlanList.setAdapter(adapter);

		presenter.attachView(this);

		presenter.loadExamList();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.presenter.detachView();
	}
}
