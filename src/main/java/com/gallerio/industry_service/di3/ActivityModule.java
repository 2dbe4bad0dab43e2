/*
 * Maps each presenter interface of the training screens to a concrete implementation. Each
 * implementation is built from a TrainingApi and, for some screens, a TrainingRepository and an
 * app.prefs.AppPreferences value. Bindings are matched by return type, not by method name, and no
 * method is scoped, so every call constructs a new presenter. A presenter type may be bound only
 * once here; a second method with the same return type would be a duplicate binding.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.exam_plan.CollectExamContract;
import com.gallerio.industry_service.training.exam_plan.ExamPlanContract;
import com.gallerio.industry_service.training.exam_plan.ExamPlanListPresenterImpl;
import com.gallerio.industry_service.training.exam_plan.ExamPlanPresenterImpl;
import com.gallerio.industry_service.training.exam_plan.MyExamPlanContract;
import com.gallerio.industry_service.training.exam_plan.MyExamPlanPresenterImpl;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorClassContract;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorClassPresenter;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorListContract;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorListPresenter;
import com.gallerio.industry_service.training.monitor.ui.VideoPlayContract;
import com.gallerio.industry_service.training.monitor.ui.VideoPlayPresenter;
import com.gallerio.industry_service.training.practice.PracticeContract;
import com.gallerio.industry_service.training.practice.PracticePresenter;
import com.gallerio.industry_service.training.practice.PracticePresenterImpl;
import com.gallerio.industry_service.training.practice.PracticeSelectContract;
import com.gallerio.industry_service.training.simulation.ExamHistoryContract;
import com.gallerio.industry_service.training.simulation.ExamHistoryPresenter;
import com.gallerio.industry_service.training.simulation.SimulationContract;
import com.gallerio.industry_service.training.simulation.SimulationExamPresenter;
import com.gallerio.industry_service.training.simulation.SimulationResultContract;
import com.gallerio.industry_service.training.simulation.SimulationResultPresenter;
import com.gallerio.industry_service.training.simulation.TopicAnalysisContract;
import com.gallerio.industry_service.training.simulation.TopicAnalysisPresenter;
import com.gallerio.industry_service.training.topic.QuestionStarPresenter;
import com.gallerio.industry_service.training.topic.TopicCollectContract;
import com.gallerio.industry_service.training.topic.TopicContract;
import com.gallerio.industry_service.training.topic.TopicListPresenter;
import com.gallerio.industry_service.training.train_home.TrainingContract;
import com.gallerio.industry_service.training.train_home.TrainingPresenterImpl;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    /**
     * Binds CollectExamContract.Presenter, used by CollectExamActivity, to
     * ExamPlanListPresenterImpl. ExamPlanListFragment does not use this binding; it receives the
     * presenter from provideExamPlanRepository.
     */
    @Provides
    public CollectExamContract.Presenter provideExamPlanPresenter(TrainingApi api) {
        return new ExamPlanListPresenterImpl(api);
    }
    /**
     * Backs TrainingFragment. The component fills the preferences argument from
     * AppComponent.cache(), and the three values reach the constructor in the order they arrive.
     */
    @Provides
    public TrainingContract.TrainingPresenter provideTrainingPresenter(TrainingApi api, TrainingRepository tr, app.prefs.AppPreferences appPreferences) {
        return new TrainingPresenterImpl(api, tr, appPreferences);
    }
    /**
     * A single binding serves both TopicCollectActivity and TopicCollectFragment, and each
     * injection gets a separate TopicListPresenter.
     */
    @Provides
    public TopicCollectContract.Presenter provideTopicCollectPresenter(TrainingApi api, TrainingRepository tr) {
        return new TopicListPresenter(api, tr);
    }
    /**
     * Backs the practice selection screen with PracticePresenterImpl. This is a different class
     * from the PracticePresenter that providePracticePresenter returns for the practice screen
     * itself.
     */
    @Provides
    public PracticeSelectContract.PracticeSelectContract_Presenter providePracticeSelectPresenter(TrainingApi api) {
        return new PracticePresenterImpl(api);
    }
    /**
     * TopicDetailActivity receives a QuestionStarPresenter built from the API alone.
     */
    @Provides
    TopicContract.Presenter provideTopicDetailPresenter(TrainingApi trainingApi){
        return new QuestionStarPresenter(trainingApi);
    }
    /**
     * Each of the three video monitor bindings needs only the API. They serve the class list, the
     * monitor list and the playback screen, each with a fresh presenter per injection.
     */
    @Provides
    VideoMonitorClassContract.Presenter provideVideoMonitorClassListPresenter(TrainingApi trainingApi){
        return new VideoMonitorClassPresenter(trainingApi);
    }
    @Provides
    VideoMonitorListContract.Presenter provideVideoMonitorListPresenter(TrainingApi trainingApi){
        return new VideoMonitorListPresenter(trainingApi);
    }
    @Provides
    VideoPlayContract.Presenter provideVideoMonitorPresenter(TrainingApi trainingApi){
        return new VideoPlayPresenter(trainingApi);
    }

    /**
     * Returns a presenter despite the repository name. ExamPlanActivity and ExamPlanListFragment
     * both request it, and each gets its own ExamPlanPresenterImpl.
     */
    @Provides
    public ExamPlanContract.ExamPlanPresenter provideExamPlanRepository(TrainingApi trainingApi, TrainingRepository trainingRepository) {
        return  new ExamPlanPresenterImpl(trainingApi, trainingRepository) ;
    }
    /**
     * SimulationResultActivity receives this presenter, built from the API and the repository in
     * that order.
     */
    @Provides
    public SimulationResultContract.ResultPresenter provideSimulationResultPresenter(TrainingApi trainingApi, TrainingRepository trainingRepository) {
        return new SimulationResultPresenter(trainingApi, trainingRepository);
    }

    /**
     * MyExamPlanActivity's presenter needs only the API.
     */
    @Provides
    MyExamPlanContract.MyExamPlanPresenter provideMyExamPlanPresenter(TrainingApi trainingApi){
        return new MyExamPlanPresenterImpl(trainingApi);
    }

    /**
     * SimulationActivity receives a SimulationExamPresenter that holds both the API and the
     * repository.
     */
    @Provides
    public SimulationContract.Presenter provideSimulationPresenter(TrainingApi trainingApi, TrainingRepository trainingRepository) {
        return new SimulationExamPresenter(trainingApi, trainingRepository);
    }

    /**
     * The parameters arrive as api, repository, preferences, which is the order the component
     * calls in. The constructor below expects the repository first, so the first two are swapped
     * here.
     */
    @Provides
    public PracticeContract.PracticeContract_Presenter providePracticePresenter(TrainingApi trainingApi, TrainingRepository trainingRepository, app.prefs.AppPreferences appPreferences) {
        return new PracticePresenter(trainingRepository, trainingApi, appPreferences);
    }
    /**
     * The simulation history screen's presenter needs only the API.
     */
    @Provides
    public ExamHistoryContract.Presenter provideSimulationHistoryPresenter(TrainingApi trainingApi) {
        return new ExamHistoryPresenter(trainingApi);
    }

    /**
     * Unlike the other two-argument bindings, this one takes the repository before the API.
     * TopicAnalysisPresenterFactory and the component pass them in that order, and the constructor
     * receives them unchanged.
     */
    @Provides
    public TopicAnalysisContract.Presenter provideTopicAnalysisPresenter(TrainingRepository repository, TrainingApi trainingApi) {
        return new TopicAnalysisPresenter(repository, trainingApi);
    }
}
