/*
 * Defines the injection entry points for the training screens. Each inject method takes one
 * activity or fragment and supplies its presenter, built by ActivityModule from the TrainingApi,
 * TrainingRepository and preferences value that the AppComponent dependency exposes. A screen has
 * to call its matching inject method before it uses its presenter.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.training.exam_plan.CollectExamActivity;
import com.gallerio.industry_service.training.exam_plan.ExamPlanActivity;
import com.gallerio.industry_service.training.exam_plan.ExamPlanListFragment;
import com.gallerio.industry_service.training.exam_plan.MyExamPlanActivity;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorActivity;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorClassClassListActivity;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorListActivity;
import com.gallerio.industry_service.training.practice.PracticeActivity;
import com.gallerio.industry_service.training.practice.PracticeSelectActivity;
import com.gallerio.industry_service.training.simulation.SimulationActivity;
import com.gallerio.industry_service.training.simulation.SimulationHistoryActivity;
import com.gallerio.industry_service.training.simulation.SimulationResultActivity;
import com.gallerio.industry_service.training.simulation.TopicAnalysisActivity;
import com.gallerio.industry_service.training.topic.TopicCollectActivity;
import com.gallerio.industry_service.training.topic.TopicCollectFragment;
import com.gallerio.industry_service.training.topic.TopicDetailActivity;
import com.gallerio.industry_service.training.train_home.TrainingFragment;
import com.gallerio.scope.ActivityScope;
import dagger.Component;

/**
 * The component cannot be built without an AppComponent instance, but ActivityModule may be left
 * out, in which case a default one is created. Only the component carries the scope annotation;
 * none of the module's bindings do, so presenters are not shared between injections.
 */
@ActivityScope
@Component(
    modules = ActivityModule.class,
    dependencies = AppComponent.class
)
public interface ActivityComponent {
    void inject(TrainingFragment fragment);
    void inject(ExamPlanListFragment projectsFragment);
    void inject(ExamPlanActivity activity);
    void inject(CollectExamActivity activity);
    void inject(PracticeSelectActivity activity);
    void inject(PracticeActivity activity);
    void inject(SimulationActivity activity);
    /**
     * TopicCollectActivity and TopicCollectFragment use the same presenter type, but each inject
     * call builds its own TopicListPresenter.
     */
    void inject(TopicCollectActivity activity);
    void inject(TopicCollectFragment fragment);
    void inject(SimulationResultActivity activity);
    void inject(TopicAnalysisActivity activity);
    void inject(SimulationHistoryActivity activity);
    void inject(MyExamPlanActivity activity);
    void inject(TopicDetailActivity activity);
    void inject(VideoMonitorClassClassListActivity activity);
    void inject(VideoMonitorActivity videoMonitorActivity);
    void inject(VideoMonitorListActivity activity);
}
