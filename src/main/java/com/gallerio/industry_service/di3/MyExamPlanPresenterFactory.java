/*
 * Builds the my-exam-plan presenter by passing a TrainingApi to
 * ActivityModule.provideMyExamPlanPresenter. That method is package-private and reachable only
 * because this class shares its package. get() draws an API from its provider on every call, while
 * the static method takes one directly. A null result throws NullPointerException.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.exam_plan.MyExamPlanContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyExamPlanPresenterFactory implements Factory<MyExamPlanContract.MyExamPlanPresenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> apiProvider;

  public MyExamPlanPresenterFactory(ActivityModule module, Provider<TrainingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MyExamPlanContract.MyExamPlanPresenter get() {
    return provideMyExamPlanPresenter(module, apiProvider.get());
  }

  public static MyExamPlanPresenterFactory create(ActivityModule module,
      Provider<TrainingApi> apiProvider) {
    return new MyExamPlanPresenterFactory(module, apiProvider);
  }

  /**
   * The component calls this with the API it fetched from AppComponent and null-checked.
   */
  public static MyExamPlanContract.MyExamPlanPresenter provideMyExamPlanPresenter(ActivityModule instance, TrainingApi trainingApi) {
    return Preconditions.checkNotNull(instance.provideMyExamPlanPresenter(trainingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
