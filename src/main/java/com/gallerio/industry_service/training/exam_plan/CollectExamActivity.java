/*
 * Shows the user's collected exams in a paged list, with a Dagger-injected presenter loading pages
 * and pushing them back through showExams. Tapping a row opens the exam detail route for a result,
 * using request code 1011 and passing the exam as a serializable extra. A result code of 320
 * brings back the possibly changed exam, which goes to the presenter's updateStar. A row's operate
 * action shows a popup whose remove button calls the presenter's removeCollect for that row. The
 * presenter is attached in onCreate after injection, then detached and dropped in onDestroy.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.adapter2.CollectExamAdapter;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.ui.BasePopupWindow;

import java.util.List;

import javax.inject.Inject;

/**
 * 我收藏的考试列表页面
 *
 */
@Route(path = "/gallerio/my_favorite_exam")
public class CollectExamActivity extends IBaseActivity implements CollectExamContract.View2 {
	@BindView(R.id.exam_plan_list)
	RecyclerView examlistView;

	@Inject
	CollectExamContract.Presenter presenter;

	CollectExamAdapter adapter;

	/**
	 * The detail URL is the service address string plus test_detail/ and the exam ID, so ID 42
	 * gives <address>test_detail/42. The exam is marked starred before it is passed on, because it
	 * comes from the collected list.
	 */
	Callback<EXAMPICIStarDto> openDetailCallback = in -> {
		WebViewActionDto param = new WebViewActionDto();
		param.url = getString(R.string.h5_service_addr) + "test_detail/" + in.ID;
		in.ISSTAR = 1;
		ARouter.getInstance().build("/gallerio/exam_plan_detail")
			.withObject("param", param)
			.withSerializable(ExamPlanDetail.EXAM_ENTITY_KEY, in)
			.navigation(this, 1011);
	};

	Callback<EXAMPICIStarDto> showOperateCallback = in ->{
		MyExamOperateDialog dialog = BasePopupWindow.createPopup(this, R.layout.dialog_my_exam_operate, MyExamOperateDialog.class);
		dialog.showWithoutTitle(this.examlistView);
		// The listener captures this row's exam, so removal acts on the row that opened the popup;
		// the dialog itself invokes the listener with null.
		dialog.setRemoveListener(out->{presenter.removeCollect(in);});
	};

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_collect_exam);

		//设置标题
		this.initToolbar(this.getString(R.string.exam_plan), true);

		//注入控制器
		DaggerActivityComponent.builder()
			.appComponent(((GallerioApp)this.getApplication()).getAppComponent())
			.build()
			.inject(this);

		//绑定view
		presenter.attachView(this);

		//获取页面数据
		presenter.loadExams(1);



		//初始化了列表
		adapter = new CollectExamAdapter(this);
		examlistView.setLayoutManager(new LinearLayoutManager(this));
		examlistView.setAdapter(adapter);
		// Later pages come from the adapter's load-more callback, which passes its page number
		// straight to loadExams; the first page is requested above with 1.
		adapter.setLoadMoreCallback(page->presenter.loadExams(page));
		adapter.setOperateCallback(this.showOperateCallback);
		adapter.setItemCallback(this.openDetailCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1011 matches the request code used when opening the detail page, and 320 is the result
		// code that page sets after an action finishes.
		if(requestCode == 1011 && resultCode == 320){
			EXAMPICIStarDto entity = (EXAMPICIStarDto)data.getSerializableExtra("exam_entity");
			presenter.updateStar(entity);

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
		presenter = null;
	}

	@Override
	public void showExams(List<EXAMPICIStarDto> items, int totalPage) {
		adapter.setItems(items,totalPage);
		adapter.notifyDataSetChanged();
	}
}
