/*
 * Shows one exam type's plan list with pull-to-refresh and paging, through an injected presenter
 * that pushes items and a total count into showPlans. onCreate reads the exam type from the
 * arguments, injects the presenter and attaches this view; initViews then wires up refresh and the
 * list. A row's collect button asks the presenter to flip that exam's star. Detail results with
 * request code 1011 and result code 320 hand the returned exam to the presenter's updateExam.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.adapter2.ExamAdapter;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;

import java.util.List;

import javax.inject.Inject;

public class ExamPlanListFragment extends BaseFragment implements ExamPlanContract.ExamPlanView  {
	@BindView(R.id.swip_exam_plan_list)
	SwipeRefreshLayout swipLayout;

	@BindView(R.id.exam_plan_list)
	RecyclerView examListView;
	/**
	 * 考试计划的presenter
	 */
	@Inject
	ExamPlanContract.ExamPlanPresenter presenter;

	/**
	 * 考试计划列表适配器
	 */
	ExamAdapter adapter;

	/**
	 * newInstance stores the exam type under this key, so the type survives when the fragment is
	 * recreated through the no-argument constructor.
	 */
	static String ARG_EXAM_TYPE = "examType";

	/**
	 * 考试类型
	 */
	int examType;

	/**
	 * 收藏按钮时调用
	 */
	Callback<EXAMPICIStarDto> starListener = in ->{
		// Only ISSTAR 1 counts as starred, so 1 requests removal and any other value, such as 0,
		// requests a star.
		boolean starStatus = in.ISSTAR == 1;
		this.presenter.setStar(in.ID,!starStatus);
	};

	public ExamPlanListFragment(){
	}

	public ExamPlanListFragment(int examType){
		this.examType = examType;
	}

	/**
	 * 填充列表
	 */
	private void setupList(){
		presenter.loadPage(examType);

		adapter = new ExamAdapter(this.getActivity());
		adapter.setCollectCallback(starListener);

		// Load-more requests use a page size of 10, the same size refreshList uses for page 0.
		adapter.setLoadMoreCallback(page-> this.presenter.loadPage(page, 10));


		examListView.setLayoutManager(new LinearLayoutManager(this.getContext()));
		examListView.setAdapter(adapter);

		//刷新列表
		refreshList();


	}

	/**
	 * Clears the presenter's list and requests page 0 with size 10; both swipe refresh and
	 * setupList come through here.
	 */
	private void refreshList() {
		presenter.clearList();
		presenter.loadPage(0, 10);
	}

	public static ExamPlanListFragment newInstance(int examType) {
		Bundle args = new Bundle();

		ExamPlanListFragment fragment = new ExamPlanListFragment(examType);
		args.putInt(ARG_EXAM_TYPE, examType);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void showPlans(List<EXAMPICIStarDto> items, int total) {
		adapter.setItems(items);
		adapter.setTotalCount(total);
		adapter.notifyDataSetChanged();
		// The refresh spinner stops whenever results arrive, whether from a swipe, the first load
		// or a load-more.
		swipLayout.setRefreshing(false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 1011 && resultCode == 320){
			EXAMPICIStarDto entity = (EXAMPICIStarDto)data.getSerializableExtra("exam_entity");
			presenter.updateExam(entity);

		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setLayoutId(R.layout.fragment_exam_plan);

		//获取考试类型
		if(getArguments()!=null) {
			if (getArguments().containsKey(ARG_EXAM_TYPE)){
				examType = getArguments().getInt(ARG_EXAM_TYPE);
			}




		}

		// getActivity() is non-null here, because onCreate runs after the fragment is attached to
		// its activity.
		GallerioApp application = (GallerioApp)getActivity().getApplication();
		DaggerActivityComponent.builder().appComponent(application.getAppComponent()).build().inject(this);
		presenter.attachView(this);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detachView();
		// After this line, any use of presenter through this fragment would hit null.
		presenter = null;
	}

	@Override
	protected void initViews() {

		swipLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshList();
			}
		});

		this.setupList();






	}




}
