/*
 * Supplies the video-play presenter for injection: get() takes a TrainingApi from its provider and
 * passes it, with the ActivityModule, to the static providePresenter, which calls the module's
 * provideVideoMonitorPresenter. The module is asked again on every get(), so whether the presenter
 * is shared depends on that module method.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.monitor.ui.VideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonitorDetailPresenterFactory implements Factory<VideoPlayContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> trainingApiProvider;

  public MonitorDetailPresenterFactory(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider) {
    this.module = module;
    this.trainingApiProvider = trainingApiProvider;
  }

  @Override
  public VideoPlayContract.Presenter get() {
    return providePresenter(module, trainingApiProvider.get());
  }

  public static MonitorDetailPresenterFactory create(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider) {
    return new MonitorDetailPresenterFactory(module, trainingApiProvider);
  }

  public static VideoPlayContract.Presenter providePresenter(ActivityModule instance,
      TrainingApi trainingApi) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no null reaches the injection site.
    return Preconditions.checkNotNull(instance.provideVideoMonitorPresenter(trainingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
