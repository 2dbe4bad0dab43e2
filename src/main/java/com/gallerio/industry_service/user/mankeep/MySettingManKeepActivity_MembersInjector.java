/*
 * Assigns MySettingManKeepActivity.presenter. injectMembers asks the Provider for a presenter on
 * every call and passes it to injectPresenter, which can also be used alone with a presenter
 * already at hand.
 */
package com.gallerio.industry_service.user.mankeep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingManKeepActivity_MembersInjector implements MembersInjector<MySettingManKeepActivity> {
  private final Provider<MySettingManKeepContract.Presenter> presenterProvider;

  public MySettingManKeepActivity_MembersInjector(Provider<MySettingManKeepContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySettingManKeepActivity> create(
      Provider<MySettingManKeepContract.Presenter> presenterProvider) {
    return new MySettingManKeepActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MySettingManKeepActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MySettingManKeepActivity instance,
      MySettingManKeepContract.Presenter presenter) {
    // Writes the package-visible field directly, so the field must not be made private.
    instance.presenter = presenter;
  }
}
