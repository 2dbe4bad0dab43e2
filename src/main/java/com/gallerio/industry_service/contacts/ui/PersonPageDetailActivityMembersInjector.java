/*
 * Dagger members injector that sets PersonPageDetailActivity's presenter field; injectMembers
 * draws a presenter from the provider on every call, while the static injectPresenter does just
 * the assignment for callers that already hold a presenter.
 */
package com.gallerio.industry_service.contacts.ui;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PersonPageDetailActivityMembersInjector implements MembersInjector<PersonPageDetailActivity>{
  /**
   * Kept as a provider, so every injection gets whatever the provider yields.
   */
  private final Provider<ContactDetailContract.Presenter> presenterProvider;

  public PersonPageDetailActivityMembersInjector(
      Provider<ContactDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonPageDetailActivity> create(Provider<ContactDetailContract.Presenter> presenterProvider) {
      return new PersonPageDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonPageDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonPageDetailActivity instance, ContactDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
