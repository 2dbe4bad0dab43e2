/*
 * Sets the presenter field of a SendMsgActivity. The constructor or create holds the provider.
 * injectMembers pulls a presenter from that provider and passes it to the static injectPresenter,
 * which writes the activity's field.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMsgActivityMembersInjector implements MembersInjector<SendMsgActivity> {
  private final Provider<SendMsgContract.Presenter> presenterProvider;

  public SendMsgActivityMembersInjector(Provider<SendMsgContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendMsgActivity> create(
      Provider<SendMsgContract.Presenter> presenterProvider) {
    return new SendMsgActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendMsgActivity instance) {
    // A new get() is made per injection; reuse of instances is up to the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SendMsgActivity instance,
      SendMsgContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
