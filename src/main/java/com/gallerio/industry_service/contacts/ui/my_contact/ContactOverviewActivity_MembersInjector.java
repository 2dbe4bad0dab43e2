/*
 * Injects the presenter into ContactOverviewActivity. It holds a Provider of the presenter, and
 * each injectMembers call takes one instance from it and writes it into the activity's presenter
 * field through the static injectPresenter helper.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactOverviewActivity_MembersInjector implements MembersInjector<ContactOverviewActivity> {
  private final Provider<ContactOverviewContract.ContactOverviewPresenter> presenterProvider;

  public ContactOverviewActivity_MembersInjector(
      Provider<ContactOverviewContract.ContactOverviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactOverviewActivity> create(
      Provider<ContactOverviewContract.ContactOverviewPresenter> presenterProvider) {
    return new ContactOverviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactOverviewActivity instance) {
    // A fresh get() runs on every injection, so the activity receives whatever instance the
    // provider hands out at that moment. Callers can also pass a chosen presenter to
    // injectPresenter directly.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ContactOverviewActivity instance, ContactOverviewContract.ContactOverviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
