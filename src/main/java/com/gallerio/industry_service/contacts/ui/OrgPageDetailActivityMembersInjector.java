/*
 * Dagger members injector for OrgPageDetailActivity: injectMembers takes one presenter from the
 * provider on each call and stores it through injectPresenter, which only assigns the field and
 * can be used without an injector instance.
 */
package com.gallerio.industry_service.contacts.ui;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OrgPageDetailActivityMembersInjector implements MembersInjector<OrgPageDetailActivity>{
  /**
   * Holds the provider rather than a presenter, so each injection gets whatever the provider
   * yields.
   */
  private final Provider<ContactDetailContract.Presenter> presenterProvider;

  public OrgPageDetailActivityMembersInjector(
      Provider<ContactDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrgPageDetailActivity> create(Provider<ContactDetailContract.Presenter> presenterProvider) {
      return new OrgPageDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrgPageDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrgPageDetailActivity instance, ContactDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
