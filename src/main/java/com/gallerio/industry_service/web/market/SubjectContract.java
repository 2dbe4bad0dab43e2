/*
 * Defines what the market page needs from its presenter: the exam projects and groups, and reading
 * and setting the current project.
 */
package com.gallerio.industry_service.web.market;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.EXAMGROUPEntity;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;

public interface SubjectContract {
    interface SubjectView extends BaseView {
    }

    interface SubjectPresenter extends BasePresenter {

        EXAMPROJEntity[] getAllProjects();

        EXAMPROJEntity getCurrentProject();

        EXAMGROUPEntity[] getGroups();

        void setCurrentProject(EXAMPROJEntity current);
    }
}
