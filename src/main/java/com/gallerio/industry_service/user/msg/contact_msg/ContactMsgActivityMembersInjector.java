/*
 * Sets the presenter field of a ContactMsgActivity from a Provider. The constructor or create
 * keeps the provider. injectMembers obtains a presenter from it and passes it to the static
 * injectPresenter, which assigns the activity's presenter field.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactMsgActivityMembersInjector implements MembersInjector<ContactMsgActivity> {
  private final Provider<ContactMsgContract.Presenter> presenterProvider;

  public ContactMsgActivityMembersInjector(
      Provider<ContactMsgContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactMsgActivity> create(
      Provider<ContactMsgContract.Presenter> presenterProvider) {
    return new ContactMsgActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactMsgActivity instance) {
    // Each injection calls get() anew, so sharing of presenters follows the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactMsgActivity instance,
      ContactMsgContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
