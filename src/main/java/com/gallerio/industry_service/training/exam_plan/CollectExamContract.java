/*
 * Pairs the collected-exam list view, which receives a page of exams plus a total page count, with
 * its presenter. The presenter loads pages, attaches and detaches the view, and updates or removes
 * a single collected exam.
 */
package com.gallerio.industry_service.training.exam_plan;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;

import java.util.List;

/**
 * 收藏的考试列表页面契约类
 *
 */
public interface CollectExamContract {
	/**
	 * 收藏的考试列表视图
	 *
	 */
	interface View2 extends BaseView {
		void showExams(List<EXAMPICIStarDto> items, int totalPage);
	}

	/**
	 * 收藏的考试列表视图控制器
	 *
	 */
	interface Presenter {
		void loadExams(int page);
		void attachView(CollectExamContract.View2 view);
		void detachView();
		void updateStar(EXAMPICIStarDto exam);
		void removeCollect(EXAMPICIStarDto exam);
	}
}
