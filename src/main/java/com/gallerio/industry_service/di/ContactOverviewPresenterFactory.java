/*
 * Builds a ContactOverviewContract.ContactOverviewPresenter on each get() by taking a ContactsApi
 * from its provider and passing it to ContactsModule.provideMyContactsPresenter. Nothing is
 * cached, so every call yields a new ContactOverviewPresenterImpl. A null result from the module
 * method throws through Preconditions.checkNotNull with the given message.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.ui.my_contact.ContactOverviewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactOverviewPresenterFactory implements Factory<ContactOverviewContract.ContactOverviewPresenter> {
  private final ContactsModule module;

  private final Provider<ContactsApi> apiProvider;

  public ContactOverviewPresenterFactory(ContactsModule module,
      Provider<ContactsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactOverviewContract.ContactOverviewPresenter get() {
    // The provider is read on each call, not once at construction, so each presenter gets whatever
    // ContactsApi the provider hands out at that moment.
    return provideMyContactsPresenter(module, apiProvider.get());
  }

  /**
   * Static creator matching the constructor, for use by generated component code.
   */
  public static ContactOverviewPresenterFactory create(ContactsModule module,
      Provider<ContactsApi> apiProvider) {
    return new ContactOverviewPresenterFactory(module, apiProvider);
  }

  /**
   * Static so the provision can run without a factory instance; this is the path get() takes.
   */
  public static ContactOverviewContract.ContactOverviewPresenter provideMyContactsPresenter(ContactsModule instance,
      ContactsApi contactsApi) {
    return Preconditions.checkNotNull(instance.provideMyContactsPresenter(contactsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
