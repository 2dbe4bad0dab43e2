/*
 * Supplies ExamPlanContract.ExamPlanPresenter, despite the repository name, by calling
 * ActivityModule.provideExamPlanRepository with a TrainingApi and a TrainingRepository. get()
 * reads both providers on each call and builds a new presenter each time. The static method lets
 * callers that already hold both values skip the providers.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.exam_plan.ExamPlanContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamPlanRepositoryFactory implements Factory<ExamPlanContract.ExamPlanPresenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> apiProvider;

  private final Provider<TrainingRepository> repositoryProvider;

  public ExamPlanRepositoryFactory(ActivityModule module, Provider<TrainingApi> apiProvider,
      Provider<TrainingRepository> repositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExamPlanContract.ExamPlanPresenter get() {
    // Arguments are evaluated left to right, so if the API provider throws, the repository
    // provider is never asked.
    return provideExamPlanRepository(module, apiProvider.get(), repositoryProvider.get());
  }

  public static ExamPlanRepositoryFactory create(ActivityModule module,
      Provider<TrainingApi> apiProvider, Provider<TrainingRepository> repositoryProvider) {
    return new ExamPlanRepositoryFactory(module, apiProvider, repositoryProvider);
  }

  public static ExamPlanContract.ExamPlanPresenter provideExamPlanRepository(ActivityModule instance,
      TrainingApi trainingApi, TrainingRepository trainingRepository) {
    // The component calls this directly for both ExamPlanActivity and ExamPlanListFragment. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideExamPlanRepository(trainingApi, trainingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
