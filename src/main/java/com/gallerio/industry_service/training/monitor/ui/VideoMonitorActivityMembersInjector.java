/*
 * Fills the presenter field of a VideoMonitorActivity from a Provider. create wraps the provider,
 * and injectMembers takes one presenter from it on each call and passes it to the static
 * injectPresenter, which writes the package-visible field directly.
 */
package com.gallerio.industry_service.training.monitor.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoMonitorActivityMembersInjector implements MembersInjector<VideoMonitorActivity> {
  private final Provider<VideoPlayContract.Presenter> presenterProvider;

  public VideoMonitorActivityMembersInjector(Provider<VideoPlayContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoMonitorActivity> create(
      Provider<VideoPlayContract.Presenter> presenterProvider) {
    return new VideoMonitorActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoMonitorActivity instance) {
    // get() is called on every injection, so whether two activities share one presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoMonitorActivity instance,
      VideoPlayContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
