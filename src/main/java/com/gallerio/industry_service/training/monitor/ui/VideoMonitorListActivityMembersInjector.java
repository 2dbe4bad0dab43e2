/*
 * Fills the presenter field of a VideoMonitorListActivity. create and the constructor only hold
 * the provider. injectMembers obtains a presenter with get() and passes it to the static
 * injectPresenter, which assigns the activity's package-visible field.
 */
package com.gallerio.industry_service.training.monitor.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoMonitorListActivityMembersInjector implements MembersInjector<VideoMonitorListActivity> {
  private final Provider<VideoMonitorListContract.Presenter> presenterProvider;

  public VideoMonitorListActivityMembersInjector(Provider<VideoMonitorListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoMonitorListActivity> create(
      Provider<VideoMonitorListContract.Presenter> presenterProvider) {
    return new VideoMonitorListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoMonitorListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoMonitorListActivity instance,
      VideoMonitorListContract.Presenter presenter) {
    // The activity's onCreate calls attachView on this field right after injection, so a null
    // presenter would fail there.
    instance.presenter = presenter;
  }
}
