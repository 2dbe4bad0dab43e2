/*
 * Fetches the exam plan array in a single request and passes it straight to the attached view.
 * Nothing is cached, so each loadExamList issues a new request.
 */
package com.gallerio.industry_service.training.exam_plan;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.exam_plan.MyExamPlanContract.MyExamPlanPresenter;
import com.gallerio.industry_service.training.exam_plan.MyExamPlanContract.MyExamPlanView;
import com.gallerio.network.HttpHelper;

public class MyExamPlanPresenterImpl implements MyExamPlanPresenter {
    TrainingApi api;
    MyExamPlanView view;

    public MyExamPlanPresenterImpl(TrainingApi api) {
        this.api = api;
    }

    @Override
    public void attachView(MyExamPlanView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadExamList() {
        HttpHelper.ResponseREST(api.requestMyExamList(),
                stu_examplan_data_table -> {
                    // The result is dropped if detachView ran before the response arrived.
                    if(view!=null) view.showList(stu_examplan_data_table);
                },
                null);
    }
}
