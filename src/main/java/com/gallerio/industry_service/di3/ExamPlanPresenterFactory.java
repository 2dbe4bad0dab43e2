/*
 * Supplies the CollectExamContract presenter from ActivityModule.provideExamPlanPresenter. It
 * works either through get(), which pulls a TrainingApi from its provider on every call, or
 * through the static method, which takes the API directly. A null presenter from the module throws
 * NullPointerException.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.exam_plan.CollectExamContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamPlanPresenterFactory implements Factory<CollectExamContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> apiProvider;

  public ExamPlanPresenterFactory(ActivityModule module, Provider<TrainingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CollectExamContract.Presenter get() {
    return provideExamPlanPresenter(module, apiProvider.get());
  }

  public static ExamPlanPresenterFactory create(ActivityModule module,
      Provider<TrainingApi> apiProvider) {
    return new ExamPlanPresenterFactory(module, apiProvider);
  }

  /**
   * The component uses this static form and passes an API it has already null-checked. The module
   * returns a new ExamPlanListPresenterImpl on each call.
   */
  public static CollectExamContract.Presenter provideExamPlanPresenter(ActivityModule instance, TrainingApi trainingApi) {
    return Preconditions.checkNotNull(instance.provideExamPlanPresenter(trainingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
