/*
 * Supplies ContactApplyMsgContract.Presenter objects by taking a ContactsApi from contactsProvider
 * and handing it to ServiceModule.provideContactMsgPresenter. get() goes through the static proxy,
 * which rejects a null result, so callers of get() receive a non-null presenter or see a
 * NullPointerException.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactMsgFactory implements Factory<ContactApplyMsgContract.Presenter> {
  private final ServiceModule module;

  private final Provider<ContactsApi> contactsProvider;

  public ContactMsgFactory(ServiceModule module, Provider<ContactsApi> contactsProvider) {
    this.module = module;
    this.contactsProvider = contactsProvider;
  }

  /**
   * Asks the provider for a ContactsApi on every call, and the module method builds a new
   * presenter each time, so two get() calls give two separate instances.
   */
  @Override
  public ContactApplyMsgContract.Presenter get() {
    return proxyProvideContactMsg(module, contactsProvider.get());
  }

  public static ContactMsgFactory create(ServiceModule module, Provider<ContactsApi> contactsProvider) {
    return new ContactMsgFactory(module, contactsProvider);
  }

  public static ContactApplyMsgContract.Presenter proxyProvideContactMsg(ServiceModule instance,
      ContactsApi contactsApi) {
    return Preconditions.checkNotNull(instance.provideContactMsgPresenter(contactsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
