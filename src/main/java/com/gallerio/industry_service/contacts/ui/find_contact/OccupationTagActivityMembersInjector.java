/*
 * Gives OccupationTagActivity its presenter: the injector keeps a provider, and each injectMembers
 * call asks that provider for a presenter and writes it into the activity's package-visible
 * presenter field.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OccupationTagActivityMembersInjector implements MembersInjector<OccupationTagActivity> {
  private final Provider<OccupationTagContract.Presenter> presenterProvider;

  public OccupationTagActivityMembersInjector(
      Provider<OccupationTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OccupationTagActivity> create(
      Provider<OccupationTagContract.Presenter> presenterProvider) {
    return new OccupationTagActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OccupationTagActivity instance) {
    // get() runs once per injection, so whether a new activity gets a new presenter is decided by
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OccupationTagActivity instance,
      OccupationTagContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
