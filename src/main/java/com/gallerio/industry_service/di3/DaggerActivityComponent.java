/*
 * Implements ActivityComponent directly. Builder2 collects a required AppComponent and an optional
 * ActivityModule, and build() returns the component. Each public inject method calls a private
 * method that builds the screen's presenter through a static factory call, then hands the
 * presenter and the screen to a per-screen injectPresenter helper. Every presenter request reads
 * TrainingApi, TrainingRepository and, where needed, cache() from the AppComponent at that moment
 * and stores nothing. Each value is null-checked before the module is reached, so a null makes the
 * inject call throw NullPointerException with the message shown. The required call order is
 * builder(), appComponent(...), optionally activityModule(...), build(), then one inject per
 * screen.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.training.exam_plan.CollectExamActivity;
import com.gallerio.industry_service.training.exam_plan.CollectExamActivity_MembersInjector;
import com.gallerio.industry_service.training.exam_plan.CollectExamContract;
import com.gallerio.industry_service.training.exam_plan.ExamPlanActivity;
import com.gallerio.industry_service.training.exam_plan.ExamPlanActivity_Factory;
import com.gallerio.industry_service.training.exam_plan.ExamPlanContract;
import com.gallerio.industry_service.training.exam_plan.ExamPlanListFragment;
import com.gallerio.industry_service.training.exam_plan.ExamPlanListFragment_Factory;
import com.gallerio.industry_service.training.exam_plan.MyExamPlanActivity;
import com.gallerio.industry_service.training.exam_plan.MyExamPlanActivity_Factory;
import com.gallerio.industry_service.training.exam_plan.MyExamPlanContract;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorActivity;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorActivityMembersInjector;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorClassClassListActivity;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorClassClassListActivityMembersInjector;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorClassContract;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorListActivity;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorListActivityMembersInjector;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorListContract;
import com.gallerio.industry_service.training.monitor.ui.VideoPlayContract;
import com.gallerio.industry_service.training.practice.PracticeActivity;
import com.gallerio.industry_service.training.practice.PracticeActivity_MembersInjector;
import com.gallerio.industry_service.training.practice.PracticeContract;
import com.gallerio.industry_service.training.practice.PracticeSelectActivity;
import com.gallerio.industry_service.training.practice.PracticeSelectActivity_MembersInjector;
import com.gallerio.industry_service.training.practice.PracticeSelectContract;
import com.gallerio.industry_service.training.simulation.ExamHistoryContract;
import com.gallerio.industry_service.training.simulation.SimulationActivity;
import com.gallerio.industry_service.training.simulation.SimulationContract;
import com.gallerio.industry_service.training.simulation.SimulationHistoryActivity;
import com.gallerio.industry_service.training.simulation.SimulationHistoryPresenterInjector;
import com.gallerio.industry_service.training.simulation.SimulationPresenterInjector;
import com.gallerio.industry_service.training.simulation.SimulationResultActivity;
import com.gallerio.industry_service.training.simulation.SimulationResultActivityInjector;
import com.gallerio.industry_service.training.simulation.SimulationResultContract;
import com.gallerio.industry_service.training.simulation.TopicAnalysisActivity;
import com.gallerio.industry_service.training.simulation.TopicAnalysisContract;
import com.gallerio.industry_service.training.simulation.TopicAnalysisMembersInjector;
import com.gallerio.industry_service.training.topic.TopicCollectActivity;
import com.gallerio.industry_service.training.topic.TopicCollectActivity_MembersInjector;
import com.gallerio.industry_service.training.topic.TopicCollectContract;
import com.gallerio.industry_service.training.topic.TopicCollectFragment;
import com.gallerio.industry_service.training.topic.TopicCollectFragment_MembersInjector;
import com.gallerio.industry_service.training.topic.TopicContract;
import com.gallerio.industry_service.training.topic.TopicDetailActivity;
import com.gallerio.industry_service.training.topic.TopicDetailActivityInjector;
import com.gallerio.industry_service.training.train_home.TrainingContract;
import com.gallerio.industry_service.training.train_home.TrainingFragment;
import com.gallerio.industry_service.training.train_home.TrainingFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * This is the source of the API, the repository and the preferences value. It is queried anew on
   * every presenter request rather than once when the component is built.
   */
  private final AppComponent appComponent;

  /**
   * The module whose provide methods build the presenters. This one instance serves every
   * injection made through this component.
   */
  private final ActivityModule activityModule;

  /**
   * Private, so Builder2.build() is the only way to create a component, and it does so only after
   * checking that an AppComponent was supplied.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.activityModule = activityModuleParam;
  }

  public static Builder2 builder() {
    return new Builder2();
  }

  /**
   * Goes through ExamPlanPresenterFactory's static method, which calls the module's
   * provideExamPlanPresenter and rejects a null result. This presenter is used only by
   * CollectExamActivity.
   */
  private CollectExamContract.Presenter collectExamPresenter() {
    return ExamPlanPresenterFactory.provideExamPlanPresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by both ExamPlanListFragment and ExamPlanActivity. Java evaluates arguments left to
   * right, so if both getters return null, the API check fails first and the repository getter is
   * never called.
   */
  private ExamPlanContract.ExamPlanPresenter examPlanRepository() {
    return ExamPlanRepositoryFactory.provideExamPlanRepository(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the API only and serves MyExamPlanActivity.
   */
  private MyExamPlanContract.MyExamPlanPresenter myExamPlanPresenter() {
    return MyExamPlanPresenterFactory.provideMyExamPlanPresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The third argument is whatever appComponent.cache() returns. It is passed to the module as its
   * app.prefs.AppPreferences parameter. A null from any of the three getters stops construction here.
   */
  private PracticeContract.PracticeContract_Presenter practicePresenter() {
    return PracticePresenterFactory.providePracticePresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.cache(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves PracticeSelectActivity through PracticePresenterFactory2.providePresenter, with the API
   * as its only dependency.
   */
  private PracticeSelectContract.PracticeSelectContract_Presenter practiceSelectPresenter() {
    return PracticePresenterFactory2.providePresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The simulation history screen's presenter, built from the API alone.
   */
  private ExamHistoryContract.Presenter simulationHistoryPresenter() {
    return SimulationHistoryPresenterFactory.provideSimulationHistoryPresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves SimulationActivity, with the API checked before the repository.
   */
  private SimulationContract.Presenter simulationPresenter() {
    return SimulationPresenterFactory.providePresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves SimulationResultActivity, with the API fetched and checked before the repository.
   */
  private SimulationResultContract.ResultPresenter simulationResultPresenter() {
    return SimulationResultPresenterFactory.provideSimulationResultPresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The argument order here is repository, then API, matching TopicAnalysisPresenterFactory. The
   * repository is therefore null-checked before the API.
   */
  private TopicAnalysisContract.Presenter topicAnalysisPresenter() {
    return TopicAnalysisPresenterFactory.provideTopicAnalysisPresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per inject, so TopicCollectActivity and TopicCollectFragment each get a separate
   * presenter even when both are injected from this component.
   */
  private TopicCollectContract.Presenter topicCollectPresenter() {
    return TopicCollectPresenterFactory.provideTopicCollectPresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * TopicDetailActivity's presenter, built from the API alone.
   */
  private TopicContract.Presenter topicDetailPresenter() {
    return TopicPresenterFactory.providePresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Like practicePresenter, this passes cache() as the third argument. The training home fragment
   * is its only user.
   */
  private TrainingContract.TrainingPresenter trainingPresenter() {
    return TrainHomePresenterFactory.providePresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.cache(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves VideoMonitorClassClassListActivity.
   */
  private VideoMonitorClassContract.Presenter videoMonitorClassListPresenter() {
    return MonitorDevicePresenterFactory.providePresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves VideoMonitorListActivity.
   */
  private VideoMonitorListContract.Presenter videoMonitorListPresenter() {
    return MonitorListPresenterFactory.providePresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves VideoMonitorActivity, bound in the module as the VideoPlayContract presenter.
   */
  private VideoPlayContract.Presenter videoMonitorPresenter() {
    return MonitorDetailPresenterFactory.providePresenter(activityModule, Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each private injectX method follows this shape: build a fresh presenter, pass it with the
   * instance to that screen's injectPresenter helper, and return the same instance. The public
   * inject method ignores the returned value.
   */
  private TrainingFragment injectTrainingFragment(TrainingFragment instance) {
    TrainingFragment_MembersInjector.injectPresenter(instance, trainingPresenter());
    return instance;
  }

  @Override
  public void inject(TrainingFragment fragment) {
    injectTrainingFragment(fragment);
  }

  /**
   * The list fragment gets the ExamPlanContract presenter, not the CollectExamContract one.
   */
  private ExamPlanListFragment injectExamPlanListFragment(ExamPlanListFragment instance) {
    ExamPlanListFragment_Factory.injectPresenter(instance, examPlanRepository());
    return instance;
  }

  @Override
  public void inject(ExamPlanListFragment fragment) {
    injectExamPlanListFragment(fragment);
  }

  /**
   * Same binding as ExamPlanListFragment, but a separate call, so the activity and the fragment
   * hold different presenter objects.
   */
  private ExamPlanActivity injectExamPlanActivity(ExamPlanActivity instance) {
    ExamPlanActivity_Factory.injectPresenter(instance, examPlanRepository());
    return instance;
  }

  @Override
  public void inject(ExamPlanActivity activity) {
    injectExamPlanActivity(activity);
  }

  /**
   * The only screen given the CollectExamContract presenter.
   */
  private CollectExamActivity injectCollectExamActivity(CollectExamActivity instance) {
    CollectExamActivity_MembersInjector.injectPresenter(instance, collectExamPresenter());
    return instance;
  }

  @Override
  public void inject(CollectExamActivity activity) {
    injectCollectExamActivity(activity);
  }

  private PracticeSelectActivity injectPracticeSelectActivity(PracticeSelectActivity instance) {
    PracticeSelectActivity_MembersInjector.injectPresenter(instance, practiceSelectPresenter());
    return instance;
  }

  @Override
  public void inject(PracticeSelectActivity activity) {
    injectPracticeSelectActivity(activity);
  }

  /**
   * The practice screen's presenter also needs the preferences value, so a null from cache() fails
   * this injection.
   */
  private PracticeActivity injectPracticeActivity(PracticeActivity instance) {
    PracticeActivity_MembersInjector.injectPresenter(instance, practicePresenter());
    return instance;
  }

  @Override
  public void inject(PracticeActivity activity) {
    injectPracticeActivity(activity);
  }

  private SimulationActivity injectSimulationActivity(SimulationActivity instance) {
    SimulationPresenterInjector.injectPresenter(instance, simulationPresenter());
    return instance;
  }

  @Override
  public void inject(SimulationActivity activity) {
    injectSimulationActivity(activity);
  }

  private TopicCollectActivity injectTopicCollectActivity(TopicCollectActivity instance) {
    TopicCollectActivity_MembersInjector.injectPresenter(instance, topicCollectPresenter());
    return instance;
  }

  @Override
  public void inject(TopicCollectActivity activity) {
    injectTopicCollectActivity(activity);
  }

  /**
   * Uses the same presenter method as TopicCollectActivity above, but a new presenter is built for
   * this call.
   */
  private TopicCollectFragment injectTopicCollectFragment(TopicCollectFragment instance) {
    TopicCollectFragment_MembersInjector.injectPresenter(instance, topicCollectPresenter());
    return instance;
  }

  @Override
  public void inject(TopicCollectFragment fragment) {
    injectTopicCollectFragment(fragment);
  }

  private SimulationResultActivity injectSimulationResultActivity(
      SimulationResultActivity instance) {
    SimulationResultActivityInjector.injectPresenter(instance, simulationResultPresenter());
    return instance;
  }

  @Override
  public void inject(SimulationResultActivity activity) {
    injectSimulationResultActivity(activity);
  }

  /**
   * The helper class here is TopicAnalysisMembersInjector, which has no "Activity" in its name,
   * unlike the activity it serves.
   */
  private TopicAnalysisActivity injectTopicAnalysisActivity(TopicAnalysisActivity instance) {
    TopicAnalysisMembersInjector.injectPresenter(instance, topicAnalysisPresenter());
    return instance;
  }

  @Override
  public void inject(TopicAnalysisActivity activity) {
    injectTopicAnalysisActivity(activity);
  }

  private SimulationHistoryActivity injectSimulationHistoryActivity(
      SimulationHistoryActivity instance) {
    SimulationHistoryPresenterInjector.injectPresenter(instance, simulationHistoryPresenter());
    return instance;
  }

  @Override
  public void inject(SimulationHistoryActivity activity) {
    injectSimulationHistoryActivity(activity);
  }

  private MyExamPlanActivity injectMyExamPlanActivity(MyExamPlanActivity instance) {
    MyExamPlanActivity_Factory.injectPresenter(instance, myExamPlanPresenter());
    return instance;
  }

  @Override
  public void inject(MyExamPlanActivity activity) {
    injectMyExamPlanActivity(activity);
  }

  private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
    TopicDetailActivityInjector.injectPresenter(instance, topicDetailPresenter());
    return instance;
  }

  @Override
  public void inject(TopicDetailActivity activity) {
    injectTopicDetailActivity(activity);
  }

  /**
   * The activity's name repeats "Class", and the helper keeps the same spelling.
   */
  private VideoMonitorClassClassListActivity injectVideoMonitorClassClassListActivity(
      VideoMonitorClassClassListActivity instance) {
    VideoMonitorClassClassListActivityMembersInjector.injectPresenter(instance, videoMonitorClassListPresenter());
    return instance;
  }

  @Override
  public void inject(VideoMonitorClassClassListActivity activity) {
    injectVideoMonitorClassClassListActivity(activity);
  }

  private VideoMonitorActivity injectVideoMonitorActivity(VideoMonitorActivity instance) {
    VideoMonitorActivityMembersInjector.injectPresenter(instance, videoMonitorPresenter());
    return instance;
  }

  @Override
  public void inject(VideoMonitorActivity activity) {
    injectVideoMonitorActivity(activity);
  }

  private VideoMonitorListActivity injectVideoMonitorListActivity(
      VideoMonitorListActivity instance) {
    VideoMonitorListActivityMembersInjector.injectPresenter(instance, videoMonitorListPresenter());
    return instance;
  }

  @Override
  public void inject(VideoMonitorListActivity activity) {
    injectVideoMonitorListActivity(activity);
  }

  /**
   * Collects the component's two inputs. Both setters reject null at once with
   * NullPointerException, so a null field at build time can only mean that setter was never
   * called.
   */
  public static final class Builder2 {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder2() {
    }

    /**
     * Optional; if it is never called, build() falls back to a new ActivityModule.
     */
    public Builder2 activityModule(ActivityModule activityModuleParam) {
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      return this;
    }

    /**
     * Required; build() fails if this was never called.
     */
    public Builder2 appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Each call returns a new component. If no module was set, the first build stores the default
     * module in the builder, so later builds from the same builder share that module.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Throws IllegalStateException naming AppComponent if appComponent(...) was never called.
      // The module default has already been applied by this point.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
