/*
 * Builds a FindContactByTagContract.Presenter on each get() by taking a ContactsApi from its
 * provider and passing it to ContactsModule.provideFindContactsPresenter. That module method
 * returns a new OccupationTagPresenter2, and checkNotNull rejects a null result.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindContactsPresenterFactory implements Factory<FindContactByTagContract.Presenter> {
  private final ContactsModule module;

  private final Provider<ContactsApi> apiProvider;

  public FindContactsPresenterFactory(ContactsModule module, Provider<ContactsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FindContactByTagContract.Presenter get() {
    // A fresh ContactsApi lookup and a fresh presenter on every call.
    return provideFindContactsPresenter(module, apiProvider.get());
  }

  /**
   * Static creator matching the constructor, for generated component code.
   */
  public static FindContactsPresenterFactory create(ContactsModule module,
      Provider<ContactsApi> apiProvider) {
    return new FindContactsPresenterFactory(module, apiProvider);
  }

  /**
   * Static provision path used by get(); a null result throws with the given message.
   */
  public static FindContactByTagContract.Presenter provideFindContactsPresenter(ContactsModule instance,
      ContactsApi contactsApi) {
    return Preconditions.checkNotNull(instance.provideFindContactsPresenter(contactsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
