/*
 * Builds MessageTypeContract.Presenter objects from a UserApi and a ContactsApi through
 * ServiceModule.provideMsgContactPresenter. Here UserApi comes first, unlike ContactMsgNFactory,
 * which passes ContactsApi first to a different module method.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.msg.MessageTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgContactFactory implements Factory<MessageTypeContract.Presenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  private final Provider<ContactsApi> contactsProvider;

  public MsgContactFactory(ServiceModule module, Provider<UserApi> apiProvider,
      Provider<ContactsApi> contactsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.contactsProvider = contactsProvider;
  }

  /**
   * apiProvider is resolved before contactsProvider, matching provideMsgContactPresenter(UserApi,
   * ContactsApi). A new MessageTypePresenter results from each call.
   */
  @Override
  public MessageTypeContract.Presenter get() {
    return proxyProvideMsgContact(module, apiProvider.get(), contactsProvider.get());
  }

  public static MsgContactFactory create(ServiceModule module, Provider<UserApi> apiProvider,
      Provider<ContactsApi> contactsProvider) {
    return new MsgContactFactory(module, apiProvider, contactsProvider);
  }

  public static MessageTypeContract.Presenter proxyProvideMsgContact(ServiceModule instance,
      UserApi api1, ContactsApi api2) {
    return Preconditions.checkNotNull(instance.provideMsgContactPresenter(api1, api2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
