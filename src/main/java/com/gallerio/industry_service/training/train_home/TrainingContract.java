/*
 * Defines both sides of the training home screen's view–presenter split. The view interface
 * receives counts, scores and the starred-entry list to display, and switches between the subject
 * picker and the training page. The presenter interface is attached to a view, fetches data and
 * records subject choices.
 */
package com.gallerio.industry_service.training.train_home;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.EXAMGROUPEntity;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;

import java.util.List;

public interface TrainingContract {
    public interface TrainingView extends BaseView {

        void showAwardScore(int score);
        void showStarList(List<EXAMPICIStarDto> entities);
        void showAnswerNum(int num);
        void showCollectExamNum(int num);
        void showSubjectAnswerNum(int num);
        void showSelectSubject();
        void showTrainingPage();
        void showExamNum(int num);
        void showLastSimulationScore(int score);

    }

    /**
     * Methods named load* start asynchronous requests whose results come back through the view's
     * show* calls, while the get* methods return already cached data synchronously.
     */
    public interface TrainingPresenter {
        void attachView(TrainingView view);
        void detachView();

        EXAMGROUPEntity[] getExamGroups();

        void loadAwardScore();
        void loadAnswerNum();

        void loadCollectExamNum();
        void loadExamProjects();
        void checkDefaultSubject();
        void loadSubjectAnswerNum();

        void loadExamGroups();

        EXAMPROJEntity getCurrentSubject();

        void setCollect(String qbId, boolean isstar);
        void loadExamPlanList(int pageIndex, int pageSize, int PROJTYPEID);

        void loadLastSimulationScore();

        EXAMPROJEntity[] getSubjects();
        void selectSubject(EXAMPROJEntity subject);

        void updateStar(EXAMPICIStarDto startEntity);

    }

}
