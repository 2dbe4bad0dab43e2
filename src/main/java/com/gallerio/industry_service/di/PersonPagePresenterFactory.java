/*
 * Builds the person-page ContactDetailContract.Presenter on each get() by taking a UserApi from
 * its provider and calling ContactsModule.providePersonPagePresenter. This yields a new
 * PersonPageDetailPresenter every time. It shares its result type with OrgPagePresenterFactory and
 * differs only in which module method it calls.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.ui.ContactDetailContract;
import com.gallerio.industry_service.user.data.UserApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonPagePresenterFactory implements Factory<ContactDetailContract.Presenter> {
  private final ContactsModule module;

  private final Provider<UserApi> apiProvider;

  public PersonPagePresenterFactory(ContactsModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactDetailContract.Presenter get() {
    // A null from the module method throws through checkNotNull.
    return providePersonPagePresenter(module, apiProvider.get());
  }

  /**
   * Static creator matching the constructor, for generated component code.
   */
  public static PersonPagePresenterFactory create(ContactsModule module,
      Provider<UserApi> apiProvider) {
    return new PersonPagePresenterFactory(module, apiProvider);
  }

  /**
   * Static provision path used by get().
   */
  public static ContactDetailContract.Presenter providePersonPagePresenter(ContactsModule instance,
      UserApi userApi) {
    return Preconditions.checkNotNull(instance.providePersonPagePresenter(userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
