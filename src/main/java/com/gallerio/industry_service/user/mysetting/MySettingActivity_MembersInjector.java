/*
 * Writes a presenter taken from the provider into the settings activity's package-visible field;
 * create wraps the provider, and injectMembers fetches one presenter per call.
 */
package com.gallerio.industry_service.user.mysetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingActivity_MembersInjector implements MembersInjector<MySettingActivity> {
  private final Provider<MySettingContract.Presenter> presenterProvider;

  public MySettingActivity_MembersInjector(Provider<MySettingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySettingActivity> create(
      Provider<MySettingContract.Presenter> presenterProvider) {
    return new MySettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MySettingActivity instance) {
    // get runs on each call, so how many presenter instances exist depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MySettingActivity instance,
      MySettingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
