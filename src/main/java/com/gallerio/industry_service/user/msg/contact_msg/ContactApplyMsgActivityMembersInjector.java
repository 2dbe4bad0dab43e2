/*
 * Sets the presenter field of a ContactApplyMsgActivity. The provider is stored at construction,
 * or through create. injectMembers fetches a presenter from the provider and hands it to the
 * static injectPresenter, which assigns it straight to the activity's presenter field.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactApplyMsgActivityMembersInjector implements MembersInjector<ContactApplyMsgActivity> {
  private final Provider<ContactApplyMsgContract.Presenter> presenterProvider;

  public ContactApplyMsgActivityMembersInjector(
      Provider<ContactApplyMsgContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactApplyMsgActivity> create(
      Provider<ContactApplyMsgContract.Presenter> presenterProvider) {
    return new ContactApplyMsgActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactApplyMsgActivity instance) {
    // The provider is asked again on every injection, so each activity gets whatever instance the
    // provider yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactApplyMsgActivity instance,
      ContactApplyMsgContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
