/*
 * Gives FindContactByTagListFragment its presenter: the injector keeps a provider, and each
 * injectMembers call asks that provider for a presenter and assigns it to the fragment's
 * package-visible presenter field.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindContactByTagListFragmentMembersInjector implements MembersInjector<FindContactByTagListFragment> {
  private final Provider<FindContactByTagListContract.Presenter> presenterProvider;

  public FindContactByTagListFragmentMembersInjector(
      Provider<FindContactByTagListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindContactByTagListFragment> create(
      Provider<FindContactByTagListContract.Presenter> presenterProvider) {
    return new FindContactByTagListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindContactByTagListFragment instance) {
    // get() is called once per injection, so whether fragments share one presenter instance is
    // decided by the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FindContactByTagListFragment instance,
      FindContactByTagListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
