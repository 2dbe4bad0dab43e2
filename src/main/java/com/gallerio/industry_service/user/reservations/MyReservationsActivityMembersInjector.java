/*
 * Sets MyReservationsActivity.presenter from a Provider. injectMembers takes one instance per call
 * via get() and passes it to the static injectPresenter. That method assigns the package-private
 * field directly, so it needs this class in the same package.
 */
package com.gallerio.industry_service.user.reservations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReservationsActivityMembersInjector implements MembersInjector<MyReservationsActivity> {
  private final Provider<MyReservationsContract.Presenter> presenterProvider;

  public MyReservationsActivityMembersInjector(
      Provider<MyReservationsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyReservationsActivity> create(
      Provider<MyReservationsContract.Presenter> presenterProvider) {
    return new MyReservationsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyReservationsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyReservationsActivity instance,
      MyReservationsContract.Presenter presenter) {
    // No null check is made; whatever the provider returns is stored.
    instance.presenter = presenter;
  }
}
