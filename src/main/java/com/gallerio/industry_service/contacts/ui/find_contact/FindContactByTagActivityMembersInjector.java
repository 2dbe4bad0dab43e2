/*
 * Gives FindContactByTagActivity its presenter: the injector keeps a provider, and each
 * injectMembers call asks that provider for a presenter and writes it into the activity's
 * package-visible presenter field.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindContactByTagActivityMembersInjector implements MembersInjector<FindContactByTagActivity> {
  private final Provider<FindContactByTagContract.Presenter> presenterProvider;

  public FindContactByTagActivityMembersInjector(
      Provider<FindContactByTagContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindContactByTagActivity> create(
      Provider<FindContactByTagContract.Presenter> presenterProvider) {
    return new FindContactByTagActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindContactByTagActivity instance) {
    // get() is called on every injection, so whether two activities end up sharing one presenter
    // is decided by the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FindContactByTagActivity instance,
      FindContactByTagContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
