/*
 * Screen that lists simulated-exam history grouped by month, in a RecyclerView with
 * pull-to-refresh. onCreate injects and attaches the ExamHistoryContract presenter and asks it for
 * the counts. The presenter replies through showHistory, which loads the months, records and total
 * into SimulationMonthlyAdapter and stops the refresh spinner. Pulling down repeats the count
 * request, and the adapter's load-more callback asks for one month's records.
 */
package com.gallerio.industry_service.training.simulation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.adapter2.SimulationMonthlyAdapter;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.data.EXAM_TRAINEntity;
import com.gallerio.industry_service.training.data.ExamRecordCountDto;

import javax.inject.Inject;

/**
 *调用后台按月份统计的仿真考试纪录
 */
@Route(path = "/gallerio/simulation_history")
public class SimulationHistoryActivity extends IBaseActivity implements ExamHistoryContract.View2 {


	@Inject
	ExamHistoryContract.Presenter presenter;

	@BindView(R.id.simulation_history_list)
	RecyclerView historiesView;
	@BindView(R.id.simulation_history_swip)
	SwipeRefreshLayout swipeRefreshLayout;
	SimulationMonthlyAdapter adapter;

	@Override
	public void showHistory(ExamRecordCountDto[] records, EXAM_TRAINEntity[] months, int totalCount) {
		adapter.setData(months, records);
		adapter.setTotalCount(totalCount);
		adapter.notifyDataSetChanged();
		// The callback value is cast to int before it reaches loadHistoryByMonth. The callback is
		// set again on every showHistory, each time to the same presenter call.
		adapter.setLoadMoreCallback(month -> presenter.loadHistoryByMonth((int)month));
		// Needed after both the first load and a pull-to-refresh, because the spinner stays
		// visible until it is turned off.
		swipeRefreshLayout.setRefreshing(false);
	}

	SwipeRefreshLayout.OnRefreshListener refreshListener=new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			presenter.loadHistoryCounts();
		}
	};

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simulation_history);
		initToolbar(getString(R.string.simulation_record),true);
		setStatusBarWhite();
		DaggerActivityComponent.builder()
				.appComponent(((GallerioApp) getApplication()).getAppComponent())
				.build()
				.inject(this);
		presenter.attachView(this);
		presenter.loadHistoryCounts();

		adapter=new SimulationMonthlyAdapter(this);
		historiesView.setLayoutManager(new LinearLayoutManager(this));
		historiesView.setAdapter(adapter);
		swipeRefreshLayout.setOnRefreshListener(refreshListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}


}
