/*
 * Injects the presenter into MyContactsActivity. Each injectMembers call takes one presenter from
 * the Provider and assigns it to the activity's presenter field via injectPresenter. That field
 * must be reachable from this package, and callers may also invoke injectPresenter with their own
 * instance.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyContactsActivity_MembersInjector implements MembersInjector<MyContactsActivity> {
  private final Provider<MyContactsContract.MyContactsPresenter> presenterProvider;

  public MyContactsActivity_MembersInjector(Provider<MyContactsContract.MyContactsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyContactsActivity> create(
      Provider<MyContactsContract.MyContactsPresenter> presenterProvider) {
    return new MyContactsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyContactsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyContactsActivity instance, MyContactsContract.MyContactsPresenter presenter) {
    instance.presenter = presenter;
  }
}
