/*
 * Dagger members injector that fills the presenter field of FindPersonAccountActivity: create
 * wraps a presenter provider, and injectMembers takes one presenter from it and hands it to
 * injectPresenter.
 */
package com.gallerio.find_account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPersonAccountActivityMembersInjector implements MembersInjector<FindPersonAccountActivity> {
  private final Provider<FindAccountContract.Presenter> presenterProvider;

  public FindPersonAccountActivityMembersInjector(
      Provider<FindAccountContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindPersonAccountActivity> create(
      Provider<FindAccountContract.Presenter> presenterProvider) {
    return new FindPersonAccountActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPersonAccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FindPersonAccountActivity instance,
      FindAccountContract.Presenter presenter) {
    // Writes the field directly, so presenter must stay non-private and visible within this
    // package.
    instance.presenter = presenter;
  }
}
