/*
 * Sets MySettingInvateActivity.presenter from a Provider. injectMembers takes one presenter from
 * the provider on each call and assigns it through injectPresenter, which can also be called
 * directly with a ready presenter.
 */
package com.gallerio.industry_service.user.invate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingInvateActivity_MembersInjector implements MembersInjector<MySettingInvateActivity> {
  private final Provider<InviteContract.Presenter> presenterProvider;

  public MySettingInvateActivity_MembersInjector(Provider<InviteContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySettingInvateActivity> create(
      Provider<InviteContract.Presenter> presenterProvider) {
    return new MySettingInvateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MySettingInvateActivity instance) {
    // Calls get on every injection; whether that yields a shared instance depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MySettingInvateActivity instance,
      InviteContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
