/*
 * Acts as a Dagger MembersInjector for FindPwdInputPwdActivity. injectMembers takes one presenter
 * from the provider and passes it to injectPresenter, which assigns the activity's presenter
 * field.
 */
package com.gallerio.oauth2_register.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPwdInputPwdInjector implements MembersInjector<FindPwdInputPwdActivity> {
  private final Provider<FindPwdInputPwdContract.FindPwdInputPwdPresenter> presenterProvider;

  public FindPwdInputPwdInjector(
      Provider<FindPwdInputPwdContract.FindPwdInputPwdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindPwdInputPwdActivity> create(
      Provider<FindPwdInputPwdContract.FindPwdInputPwdPresenter> presenterProvider) {
    return new FindPwdInputPwdInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPwdInputPwdActivity instance) {
    // Calls get() once per injection; the provider's binding decides whether the presenter is
    // shared or new.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector. The field must be reachable from
   * this package.
   */
  public static void injectPresenter(FindPwdInputPwdActivity instance,
      FindPwdInputPwdContract.FindPwdInputPwdPresenter presenter) {
    instance.presenter = presenter;
  }
}
