/*
 * Builds ContactApplyDetailContract.Presenter objects from two dependencies, a ContactsApi and a
 * UserApi, by passing them to ServiceModule.provideContactMsgListPresenter through the static
 * proxy. The proxy checks the module's result for null before returning it.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactMsgNFactory implements Factory<ContactApplyDetailContract.Presenter> {
  private final ServiceModule module;

  private final Provider<ContactsApi> contactsProvider;

  private final Provider<UserApi> apiProvider;

  public ContactMsgNFactory(ServiceModule module, Provider<ContactsApi> contactsProvider,
      Provider<UserApi> apiProvider) {
    this.module = module;
    this.contactsProvider = contactsProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * contactsProvider is resolved before apiProvider because Java evaluates arguments left to
   * right. This matches the module method's parameter order (ContactsApi, UserApi). Swapping the
   * two arguments would not compile, since their types differ.
   */
  @Override
  public ContactApplyDetailContract.Presenter get() {
    return proxyProvideContactMsgN(module, contactsProvider.get(), apiProvider.get());
  }

  public static ContactMsgNFactory create(ServiceModule module,
      Provider<ContactsApi> contactsProvider, Provider<UserApi> apiProvider) {
    return new ContactMsgNFactory(module, contactsProvider, apiProvider);
  }

  public static ContactApplyDetailContract.Presenter proxyProvideContactMsgN(ServiceModule instance,
      ContactsApi api1, UserApi api2) {
    return Preconditions.checkNotNull(instance.provideContactMsgListPresenter(api1, api2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
