/*
 * Injects a ReservationContract presenter into ReservationActivity. injectMembers takes one
 * presenter from the provider and assigns it through injectPresenter, which can also be called on
 * its own.
 */
package com.gallerio.industry_service.home.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationActivity_MembersInjector implements MembersInjector<ReservationActivity> {
  private final Provider<ReservationContract.Presenter> presenterProvider;

  public ReservationActivity_MembersInjector(
      Provider<ReservationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationActivity> create(
      Provider<ReservationContract.Presenter> presenterProvider) {
    return new ReservationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservationActivity instance) {
    // get is called on every injection, so repeated calls may assign a different presenter,
    // depending on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReservationActivity instance,
      ReservationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
