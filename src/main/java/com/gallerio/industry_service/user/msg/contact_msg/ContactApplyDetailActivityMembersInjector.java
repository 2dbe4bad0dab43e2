/*
 * Sets the presenter field of a ContactApplyDetailActivity from a Provider. The constructor or
 * create stores the provider, and injectMembers asks it for a presenter and passes that presenter
 * to the static injectPresenter, which writes the activity's presenter field directly.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactApplyDetailActivityMembersInjector implements MembersInjector<ContactApplyDetailActivity> {
  private final Provider<ContactApplyDetailContract.Presenter> presenterProvider;

  public ContactApplyDetailActivityMembersInjector(Provider<ContactApplyDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactApplyDetailActivity> create(Provider<ContactApplyDetailContract.Presenter> presenterProvider) {
    return new ContactApplyDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactApplyDetailActivity instance) {
    // A fresh get() is made on each injection, so whether activities share one presenter depends
    // on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContactApplyDetailActivity instance,
      ContactApplyDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
