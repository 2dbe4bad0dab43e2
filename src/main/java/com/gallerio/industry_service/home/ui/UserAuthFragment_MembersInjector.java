/*
 * Sets UserAuthFragment's presenter field. injectMembers takes one presenter from the provider per
 * call and assigns it through the static injectPresenter, which can also be used directly.
 */
package com.gallerio.industry_service.home.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAuthFragment_MembersInjector implements MembersInjector<UserAuthFragment> {
  private final Provider<UserAuthContract.Presenter> presenterProvider;

  /**
   * Only stores the provider; no presenter is obtained until injectMembers runs.
   */
  public UserAuthFragment_MembersInjector(Provider<UserAuthContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserAuthFragment> create(
      Provider<UserAuthContract.Presenter> presenterProvider) {
    return new UserAuthFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserAuthFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserAuthFragment instance,
      UserAuthContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
