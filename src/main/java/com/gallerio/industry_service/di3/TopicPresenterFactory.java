/*
 * Provides the topic-detail presenter: get() resolves a TrainingApi and passes it to
 * providePresenter, which calls the module's provideTopicDetailPresenter and rejects a null
 * result.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.topic.TopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicPresenterFactory implements Factory<TopicContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> trainingApiProvider;

  public TopicPresenterFactory(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider) {
    this.module = module;
    this.trainingApiProvider = trainingApiProvider;
  }

  @Override
  public TopicContract.Presenter get() {
    // Looking up the TrainingApi here, not in the constructor, defers the lookup until a presenter
    // is requested and repeats it for every request.
    return providePresenter(module, trainingApiProvider.get());
  }

  public static TopicPresenterFactory create(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider) {
    return new TopicPresenterFactory(module, trainingApiProvider);
  }

  public static TopicContract.Presenter providePresenter(ActivityModule instance,
      TrainingApi trainingApi) {
    // This message is what the NullPointerException carries when the module returns null.
    return Preconditions.checkNotNull(instance.provideTopicDetailPresenter(trainingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
