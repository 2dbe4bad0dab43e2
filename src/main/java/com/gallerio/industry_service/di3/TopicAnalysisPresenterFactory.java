/*
 * Produces TopicAnalysisContract.Presenter by calling
 * ActivityModule.provideTopicAnalysisPresenter. Unlike the other two-argument factories here,
 * every signature takes the repository before the API, matching the module method, and the
 * component passes them in that order. get() reads both providers on each call. A null presenter
 * throws NullPointerException.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.simulation.TopicAnalysisContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicAnalysisPresenterFactory implements Factory<TopicAnalysisContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingRepository> repositoryProvider;

  private final Provider<TrainingApi> apiProvider;

  public TopicAnalysisPresenterFactory(ActivityModule module,
      Provider<TrainingRepository> repositoryProvider, Provider<TrainingApi> apiProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TopicAnalysisContract.Presenter get() {
    // The repository provider is read first, so if it throws, the API provider is never called.
    return provideTopicAnalysisPresenter(module, repositoryProvider.get(), apiProvider.get());
  }

  public static TopicAnalysisPresenterFactory create(ActivityModule module,
      Provider<TrainingRepository> repositoryProvider, Provider<TrainingApi> apiProvider) {
    return new TopicAnalysisPresenterFactory(module, repositoryProvider, apiProvider);
  }

  public static TopicAnalysisContract.Presenter provideTopicAnalysisPresenter(ActivityModule instance,
      TrainingRepository repository, TrainingApi trainingApi) {
    // The module builds a new TopicAnalysisPresenter from these two values, in the same order.
    return Preconditions.checkNotNull(instance.provideTopicAnalysisPresenter(repository, trainingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
