/*
 * Yields the video-monitor list presenter: get() fetches a TrainingApi from the stored provider
 * and routes it through the static providePresenter into the module's
 * provideVideoMonitorListPresenter.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitorListPresenterFactory implements Factory<VideoMonitorListContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> trainingApiProvider;

  public MonitorListPresenterFactory(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider) {
    this.module = module;
    this.trainingApiProvider = trainingApiProvider;
  }

  @Override
  public VideoMonitorListContract.Presenter get() {
    return providePresenter(module, trainingApiProvider.get());
  }

  public static MonitorListPresenterFactory create(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider) {
    return new MonitorListPresenterFactory(module, trainingApiProvider);
  }

  /**
   * Static so code that already holds a module and a TrainingApi can obtain the presenter without
   * a factory; a null result from the module raises a NullPointerException instead of being
   * returned.
   */
  public static VideoMonitorListContract.Presenter providePresenter(ActivityModule instance,
      TrainingApi trainingApi) {
    return Preconditions.checkNotNull(instance.provideVideoMonitorListPresenter(trainingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
