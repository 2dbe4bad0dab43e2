/*
 * Builds the video-monitor class-list presenter on demand: create() or the constructor stores the
 * ActivityModule and a TrainingApi provider, and each get() resolves a TrainingApi from that
 * provider and hands both to providePresenter, which delegates to
 * provideVideoMonitorClassListPresenter.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.monitor.ui.VideoMonitorClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitorDevicePresenterFactory implements Factory<VideoMonitorClassContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> trainingApiProvider;

  public MonitorDevicePresenterFactory(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider) {
    this.module = module;
    this.trainingApiProvider = trainingApiProvider;
  }

  @Override
  public VideoMonitorClassContract.Presenter get() {
    // The provider is queried per call rather than at construction, so its own scope decides
    // whether TrainingApi instances are shared.
    return providePresenter(module, trainingApiProvider.get());
  }

  public static MonitorDevicePresenterFactory create(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider) {
    return new MonitorDevicePresenterFactory(module, trainingApiProvider);
  }

  public static VideoMonitorClassContract.Presenter providePresenter(ActivityModule instance,
      TrainingApi trainingApi) {
    return Preconditions.checkNotNull(instance.provideVideoMonitorClassListPresenter(trainingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
