/*
 * Produces TopicCollectContract.Presenter through ActivityModule.provideTopicCollectPresenter from
 * an API and a repository. The same binding backs both the topic collection activity and fragment.
 * Both get() and the static method call the module anew, and the module builds a new
 * TopicListPresenter on each call, so the two screens never share one. A null result throws
 * NullPointerException.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.topic.TopicCollectContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicCollectPresenterFactory implements Factory<TopicCollectContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> apiProvider;

  private final Provider<TrainingRepository> repositoryProvider;

  public TopicCollectPresenterFactory(ActivityModule module, Provider<TrainingApi> apiProvider,
      Provider<TrainingRepository> repositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicCollectContract.Presenter get() {
    return provideTopicCollectPresenter(module, apiProvider.get(), repositoryProvider.get());
  }

  public static TopicCollectPresenterFactory create(ActivityModule module,
      Provider<TrainingApi> apiProvider, Provider<TrainingRepository> repositoryProvider) {
    return new TopicCollectPresenterFactory(module, apiProvider, repositoryProvider);
  }

  /**
   * The component calls this static form once per injection, with values it has already
   * null-checked.
   */
  public static TopicCollectContract.Presenter provideTopicCollectPresenter(ActivityModule instance,
      TrainingApi trainingApi, TrainingRepository trainingRepository) {
    return Preconditions.checkNotNull(instance.provideTopicCollectPresenter(trainingApi, trainingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
