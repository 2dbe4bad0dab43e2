/*
 * Acts as a Dagger MembersInjector for InputInfoFindPwdActivity. injectMembers takes one presenter
 * from the provider and passes it to injectPresenter, which writes the activity's presenter field.
 */
package com.gallerio.oauth2_register.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputInfoFindPwdInjector implements MembersInjector<InputInfoFindPwdActivity> {
  private final Provider<InputInfoFindPwdContract.InputInfoFindPwdPresenter> presenterProvider;

  public InputInfoFindPwdInjector(
      Provider<InputInfoFindPwdContract.InputInfoFindPwdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputInfoFindPwdActivity> create(
      Provider<InputInfoFindPwdContract.InputInfoFindPwdPresenter> presenterProvider) {
    return new InputInfoFindPwdInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputInfoFindPwdActivity instance) {
    // Calls get() once per injection; whether the presenter is shared or new depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector instance. The field must be reachable
   * from this package.
   */
  public static void injectPresenter(InputInfoFindPwdActivity instance,
      InputInfoFindPwdContract.InputInfoFindPwdPresenter presenter) {
    instance.presenter = presenter;
  }
}
