/*
 * Pairs a presenter that loads an exam plan list in one unpaged request with a view that receives
 * the whole result as an array.
 */
package com.gallerio.industry_service.training.exam_plan;

import com.gallerio.industry_service.training.data.MyExamPlanEntity;

public interface MyExamPlanContract {
    interface MyExamPlanPresenter {
        void attachView(MyExamPlanView view);

        void detachView();

        void loadExamList();
    }

    interface MyExamPlanView {
        void showList(MyExamPlanEntity[] stu_examplan_data_table);
    }
}
