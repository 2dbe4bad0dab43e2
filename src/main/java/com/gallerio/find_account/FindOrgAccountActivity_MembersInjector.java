/*
 * Sets the organisation activity's presenter field from a Provider. Each injectMembers call takes
 * one presenter from the provider and hands it to the static injectPresenter, which assigns the
 * field directly.
 */
package com.gallerio.find_account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindOrgAccountActivity_MembersInjector implements MembersInjector<FindOrgAccountActivity> {
  private final Provider<FindAccountContract.Presenter> presenterProvider;

  public FindOrgAccountActivity_MembersInjector(
      Provider<FindAccountContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindOrgAccountActivity> create(
      Provider<FindAccountContract.Presenter> presenterProvider) {
    return new FindOrgAccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindOrgAccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so a presenter obtained elsewhere can be assigned, and it relies on the field
   * being non-private in this package.
   */
  public static void injectPresenter(FindOrgAccountActivity instance,
      FindAccountContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
