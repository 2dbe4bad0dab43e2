/*
 * Builds the organisation-page ContactDetailContract.Presenter on each get() by taking a UserApi
 * from its provider and calling ContactsModule.provideOrgPagePresenter. This yields a new
 * OrgPageDetailPresenter every time. It shares its result type with PersonPagePresenterFactory and
 * differs only in which module method it calls.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.ui.ContactDetailContract;
import com.gallerio.industry_service.user.data.UserApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrgPagePresenterFactory implements Factory<ContactDetailContract.Presenter> {
  private final ContactsModule module;

  private final Provider<UserApi> apiProvider;

  public OrgPagePresenterFactory(ContactsModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactDetailContract.Presenter get() {
    // A null from the module method throws through checkNotNull.
    return provideOrgPagePresenter(module, apiProvider.get());
  }

  /**
   * Static creator matching the constructor, for generated component code.
   */
  public static OrgPagePresenterFactory create(ContactsModule module,
      Provider<UserApi> apiProvider) {
    return new OrgPagePresenterFactory(module, apiProvider);
  }

  /**
   * Static provision path used by get().
   */
  public static ContactDetailContract.Presenter provideOrgPagePresenter(ContactsModule instance,
      UserApi userApi) {
    return Preconditions.checkNotNull(instance.provideOrgPagePresenter(userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
