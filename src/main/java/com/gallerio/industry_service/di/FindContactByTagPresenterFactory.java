/*
 * Builds a FindContactByTagListContract.Presenter on each get() by taking a ContactsApi from its
 * provider and passing it to ContactsModule.provideFindContactByTagPresenter. No instance is kept,
 * so each call gives a new FindContactByTagListPresenter. A null from the module method is
 * rejected by Preconditions.checkNotNull.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindContactByTagPresenterFactory implements Factory<FindContactByTagListContract.Presenter> {
  private final ContactsModule module;

  private final Provider<ContactsApi> apiProvider;

  public FindContactByTagPresenterFactory(ContactsModule module,
      Provider<ContactsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FindContactByTagListContract.Presenter get() {
    // The provider is resolved on every call rather than once.
    return provideFindContactByTagPresenter(module, apiProvider.get());
  }

  /**
   * Static creator matching the constructor, for generated component code.
   */
  public static FindContactByTagPresenterFactory create(ContactsModule module,
      Provider<ContactsApi> apiProvider) {
    return new FindContactByTagPresenterFactory(module, apiProvider);
  }

  /**
   * Static provision path, also used by get(); it throws on a null result instead of passing it
   * on.
   */
  public static FindContactByTagListContract.Presenter provideFindContactByTagPresenter(
      ContactsModule instance, ContactsApi contactsApi) {
    return Preconditions.checkNotNull(instance.provideFindContactByTagPresenter(contactsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
