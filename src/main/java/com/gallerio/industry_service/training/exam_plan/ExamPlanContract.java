/*
 * Declares the presenter and view pair for the paged exam plan list: the view attaches itself,
 * triggers page loads and starring, and gets back the accumulated plans with the server's total
 * count.
 */
package com.gallerio.industry_service.training.exam_plan;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;

import java.util.List;

public interface ExamPlanContract {
    interface ExamPlanPresenter {
        void loadPage(int pageIndex, int pageSize);

        void attachView(ExamPlanView view);

        EXAMPROJEntity[] getExamProjects();

        void detachView();

        /**
         * In ExamPlanPresenterImpl this only stores the project type filter for the next paged
         * load.
         */
        void loadPage(int projectId);

        void clearList();

        void updateExam(EXAMPICIStarDto entity);

        void setStar(String ID, boolean isCollect);
    }

    interface ExamPlanView extends BaseView {
        void showPlans(List<EXAMPICIStarDto> list, int total);


        @Override
        void showToast(String s);
    }
}
