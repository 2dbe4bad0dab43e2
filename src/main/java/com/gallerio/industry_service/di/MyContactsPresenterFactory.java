/*
 * Builds a MyContactsContract.MyContactsPresenter on each get() by taking a ContactsApi from its
 * provider and calling ContactsModule.provideContactOverviewPresenter. That module method returns
 * a new MyContactsPresenterImpl, and checkNotNull rejects a null result.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.ui.my_contact.MyContactsContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyContactsPresenterFactory implements Factory<MyContactsContract.MyContactsPresenter> {
  private final ContactsModule module;

  private final Provider<ContactsApi> apiProvider;

  public MyContactsPresenterFactory(ContactsModule module, Provider<ContactsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MyContactsContract.MyContactsPresenter get() {
    // Despite the method name, this call yields the MyContacts presenter type.
    return provideContactOverviewPresenter(module, apiProvider.get());
  }

  /**
   * Static creator matching the constructor, for generated component code.
   */
  public static MyContactsPresenterFactory create(ContactsModule module,
      Provider<ContactsApi> apiProvider) {
    return new MyContactsPresenterFactory(module, apiProvider);
  }

  /**
   * Static provision path used by get(); a null result throws with the given message.
   */
  public static MyContactsContract.MyContactsPresenter provideContactOverviewPresenter(
      ContactsModule instance, ContactsApi contactsApi) {
    return Preconditions.checkNotNull(instance.provideContactOverviewPresenter(contactsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
