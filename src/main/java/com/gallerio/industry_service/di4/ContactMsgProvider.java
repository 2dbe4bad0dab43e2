/*
 * Dagger factory for the SendMsgContract.Presenter. Each get() pulls a ContactsApi from its
 * provider and hands it to ServiceModule.provideContactMsgWPresenter. If the module returns null,
 * the static provideContactMsg throws with the given message instead of returning it.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.user.msg.contact_msg.SendMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactMsgProvider implements Factory<SendMsgContract.Presenter> {
  private final ServiceModule module;

  private final Provider<ContactsApi> contactsApiProvider;

  public ContactMsgProvider(ServiceModule module, Provider<ContactsApi> contactsApiProvider) {
    this.module = module;
    this.contactsApiProvider = contactsApiProvider;
  }

  @Override
  public SendMsgContract.Presenter get() {
    // The ContactsApi is requested anew on every call, so whether callers share one instance is
    // decided by the provider passed in, not by this factory.
    return provideContactMsg(module, contactsApiProvider.get());
  }

  public static ContactMsgProvider create(ServiceModule module,
      Provider<ContactsApi> contactsApiProvider) {
    return new ContactMsgProvider(module, contactsApiProvider);
  }

  public static SendMsgContract.Presenter provideContactMsg(ServiceModule module,
      ContactsApi contactsApi) {
    return Preconditions.checkNotNull(module.provideContactMsgWPresenter(contactsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
