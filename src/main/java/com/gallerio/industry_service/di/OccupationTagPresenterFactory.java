/*
 * Builds an OccupationTagContract.Presenter on each get(). It resolves a ContactsApi, a
 * UserRepository and a UserContract.Presenter from their providers and passes them in that order
 * to ContactsModule.provideOccupationTagPresenter. The module returns a new OccupationTagPresenter
 * each time, and checkNotNull rejects a null. FindContactPresenterFactory can take its result
 * through its own argProvider.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.ui.find_contact.OccupationTagContract;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.ui.UserContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OccupationTagPresenterFactory implements Factory<OccupationTagContract.Presenter> {
  private final ContactsModule module;

  private final Provider<ContactsApi> apiProvider;

  private final Provider<UserRepository> repositoryProvider;

  /**
   * Supplies the UserContract.Presenter passed as the third constructor argument of
   * OccupationTagPresenter.
   */
  private final Provider<UserContract.Presenter> argProvider;

  public OccupationTagPresenterFactory(ContactsModule module,
      Provider<ContactsApi> apiProvider, Provider<UserRepository> repositoryProvider,
      Provider<UserContract.Presenter> argProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.argProvider = argProvider;
  }

  @Override
  public OccupationTagContract.Presenter get() {
    // The providers are resolved left to right on every call, with nothing cached between calls.
    return provideOccupationTagPresenter(module, apiProvider.get(), repositoryProvider.get(), argProvider.get());
  }

  /**
   * Static creator with the same argument order as the constructor.
   */
  public static OccupationTagPresenterFactory create(ContactsModule module,
      Provider<ContactsApi> apiProvider, Provider<UserRepository> repositoryProvider,
      Provider<UserContract.Presenter> argProvider) {
    return new OccupationTagPresenterFactory(module, apiProvider, repositoryProvider, argProvider);
  }

  /**
   * Static provision path used by get(); a null result throws with the given message.
   */
  public static OccupationTagContract.Presenter provideOccupationTagPresenter(ContactsModule instance,
      ContactsApi contactsApi, UserRepository userRepository, UserContract.Presenter arg) {
    return Preconditions.checkNotNull(instance.provideOccupationTagPresenter(contactsApi, userRepository, arg), "Cannot return null from a non-@Nullable @Provides method");
  }
}
