/*
 * Forwards the project queries and selection to TrainingPresenterImpl, which holds project data as
 * subjects; no state is kept in this class.
 */
package com.gallerio.industry_service.web.market;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.EXAMGROUPEntity;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.gallerio.industry_service.training.train_home.TrainingPresenterImpl;

public class SubjectPresenterImpl implements SubjectContract.SubjectPresenter {
    TrainingPresenterImpl model;

    public SubjectPresenterImpl(TrainingPresenterImpl model) {
        this.model = model;
    }

    @Override
    public EXAMPROJEntity[] getAllProjects() {
        return model.getSubjects();
    }

    @Override
    public EXAMPROJEntity getCurrentProject() {
        return model.getCurrentSubject();
    }

    @Override
    public EXAMGROUPEntity[] getGroups() {
        return model.getExamGroups();
    }

    @Override
    public void setCurrentProject(EXAMPROJEntity current) {
        // Selection goes through selectSubject, so getCurrentProject reflects it only as far as
        // the model's getCurrentSubject does.
        model.selectSubject(current);
    }

    @Override
    public void attachView(BaseView view) {

    }

    @Override
    public void detachView() {

    }
}
