/*
 * Sets the about activity's presenter field from a Provider. injectMembers takes one presenter per
 * call from the provider, and the static injectPresenter does the plain field assignment, so it
 * also works with a presenter built elsewhere.
 */
package com.gallerio.industry_service.user.help;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingAboutAppActivity_MembersInjector implements MembersInjector<SettingAboutAppActivity> {
  private final Provider<AboutAppContract.Presenter> presenterProvider;

  public SettingAboutAppActivity_MembersInjector(
      Provider<AboutAppContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingAboutAppActivity> create(
      Provider<AboutAppContract.Presenter> presenterProvider) {
    return new SettingAboutAppActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingAboutAppActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SettingAboutAppActivity instance, AboutAppContract.Presenter presenter) {
    // The field is package-private, so this assignment needs no reflection.
    instance.presenter = presenter;
  }
}
