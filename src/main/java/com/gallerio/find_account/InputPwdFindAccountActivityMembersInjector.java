/*
 * Dagger members injector for InputPwdFindAccountActivity: it keeps a provider of InputPwdContract
 * presenters, and each injectMembers call fetches one and stores it in the activity's presenter
 * field.
 */
package com.gallerio.find_account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPwdFindAccountActivityMembersInjector implements MembersInjector<InputPwdFindAccountActivity> {
  private final Provider<InputPwdContract.Presenter> presenterProvider;

  public InputPwdFindAccountActivityMembersInjector(
      Provider<InputPwdContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InputPwdFindAccountActivity> create(
      Provider<InputPwdContract.Presenter> presenterProvider) {
    return new InputPwdFindAccountActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputPwdFindAccountActivity instance) {
    // The provider is asked on every injection; whether it returns a shared or a new presenter
    // depends on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InputPwdFindAccountActivity instance,
      InputPwdContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
