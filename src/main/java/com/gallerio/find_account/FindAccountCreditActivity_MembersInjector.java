/*
 * Sets the credit activity's presenter field from a Provider. create wraps the provider, and each
 * injectMembers call asks it for one presenter and passes it to the static injectPresenter, which
 * writes the field directly.
 */
package com.gallerio.find_account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindAccountCreditActivity_MembersInjector implements MembersInjector<FindAccountCreditActivity> {
  private final Provider<AccountVerifyContract.Presenter> presenterProvider;

  public FindAccountCreditActivity_MembersInjector(
      Provider<AccountVerifyContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindAccountCreditActivity> create(
      Provider<AccountVerifyContract.Presenter> presenterProvider) {
    return new FindAccountCreditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindAccountCreditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so a component can assign a presenter it already holds, and the direct write
   * needs a non-private field in this package.
   */
  public static void injectPresenter(FindAccountCreditActivity instance,
      AccountVerifyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
