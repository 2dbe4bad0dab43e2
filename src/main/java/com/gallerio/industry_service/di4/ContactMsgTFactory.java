/*
 * Produces ContactMsgContract.Presenter objects: get() takes a ContactsApi from contactsProvider
 * and passes it, with the module, to the static proxy, which calls
 * ServiceModule.provideContactMsgTPresenter and refuses a null result.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.user.msg.contact_msg.ContactMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactMsgTFactory implements Factory<ContactMsgContract.Presenter> {
  private final ServiceModule module;

  private final Provider<ContactsApi> contactsProvider;

  public ContactMsgTFactory(ServiceModule module, Provider<ContactsApi> contactsProvider) {
    this.module = module;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public ContactMsgContract.Presenter get() {
    return proxyProvideContactMsgT(module, contactsProvider.get());
  }

  public static ContactMsgTFactory create(ServiceModule module,
      Provider<ContactsApi> contactsProvider) {
    return new ContactMsgTFactory(module, contactsProvider);
  }

  /**
   * Can be called without a factory instance. Given a module and a ContactsApi, it returns the
   * module's presenter, or throws NullPointerException with the fixed message when the module
   * returns null.
   */
  public static ContactMsgContract.Presenter proxyProvideContactMsgT(ServiceModule instance,
      ContactsApi api1) {
    return Preconditions.checkNotNull(instance.provideContactMsgTPresenter(api1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
