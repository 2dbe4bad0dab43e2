/*
 * Sets the feedback activity's package-private presenter field from a Provider. injectMembers
 * takes one presenter from the provider on each call, and the static injectPresenter does the
 * plain assignment, so it also works with a presenter built elsewhere.
 */
package com.gallerio.industry_service.user.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingAboutFeedBackActivity_MembersInjector implements MembersInjector<SettingAboutFeedBackActivity> {
  private final Provider<FeedBackContract.Presenter> presenterProvider;

  public SettingAboutFeedBackActivity_MembersInjector(
      Provider<FeedBackContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingAboutFeedBackActivity> create(
      Provider<FeedBackContract.Presenter> presenterProvider) {
    return new SettingAboutFeedBackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingAboutFeedBackActivity instance) {
    // Whether get() returns a new or a shared presenter depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SettingAboutFeedBackActivity instance, FeedBackContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
