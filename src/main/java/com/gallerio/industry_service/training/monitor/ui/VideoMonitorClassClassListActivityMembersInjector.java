/*
 * Fills the presenter field of a VideoMonitorClassClassListActivity with a
 * VideoMonitorClassContract.Presenter. Construction and create only store the provider, and
 * nothing is fetched until injectMembers runs. injectMembers then routes through the static
 * injectPresenter, which can also be called on its own with a presenter already in hand.
 */
package com.gallerio.industry_service.training.monitor.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoMonitorClassClassListActivityMembersInjector implements MembersInjector<VideoMonitorClassClassListActivity> {
  private final Provider<VideoMonitorClassContract.Presenter> presenterProvider;

  public VideoMonitorClassClassListActivityMembersInjector(Provider<VideoMonitorClassContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoMonitorClassClassListActivity> create(
      Provider<VideoMonitorClassContract.Presenter> presenterProvider) {
    return new VideoMonitorClassClassListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoMonitorClassClassListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoMonitorClassClassListActivity instance,
      VideoMonitorClassContract.Presenter presenter) {
    // Plain field assignment, so the field must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
