/*
 * Acts as a Dagger MembersInjector for FindPwdCheckPhoneActivity. injectMembers takes one
 * presenter from the provider and hands it to injectPresenter, which writes the activity's
 * presenter field directly.
 */
package com.gallerio.oauth2_register.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPwdCheckPhoneInjector implements MembersInjector<FindPwdCheckPhoneActivity> {
  private final Provider<FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter> presenterProvider;

  public FindPwdCheckPhoneInjector(
      Provider<FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindPwdCheckPhoneActivity> create(
      Provider<FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter> presenterProvider) {
    return new FindPwdCheckPhoneInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPwdCheckPhoneActivity instance) {
    // Calls get() once per injection; whether the provider returns a shared or a new presenter
    // depends on how it is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the assignment works without an injector instance. The activity's field must be
   * reachable from this package for the write to compile.
   */
  public static void injectPresenter(FindPwdCheckPhoneActivity instance,
      FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
