/*
 * Fills MySettingBriefActivity's presenter field from a Dagger Provider. injectMembers takes one
 * presenter from the provider and passes it to the static injectPresenter. injectPresenter writes
 * the package-visible field directly, which is why that field cannot be private.
 */
package com.gallerio.industry_service.user.settingbrief;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingBriefActivity_MembersInjector implements MembersInjector<MySettingBriefActivity> {
  private final Provider<SettingBriefContract.BriefPresenter> presenterProvider;

  public MySettingBriefActivity_MembersInjector(
      Provider<SettingBriefContract.BriefPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySettingBriefActivity> create(
      Provider<SettingBriefContract.BriefPresenter> presenterProvider) {
    return new MySettingBriefActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MySettingBriefActivity instance) {
    // The provider is asked on every call, so whether activities share one presenter depends on
    // how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MySettingBriefActivity instance,
      SettingBriefContract.BriefPresenter presenter) {
    instance.presenter = presenter;
  }
}
