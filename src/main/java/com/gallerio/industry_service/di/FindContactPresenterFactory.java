/*
 * Builds a FindContactContract.Presenter on each get(). It resolves three providers (ContactsApi,
 * UserRepository and an OccupationTagContract.Presenter) and passes them in that order to
 * ContactsModule.provideFindContactPresenter. Because the module's occupation-tag binding is
 * unscoped, each get() through a component typically also creates a new occupation-tag presenter.
 * A null result throws through Preconditions.checkNotNull.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactContract;
import com.gallerio.industry_service.contacts.ui.find_contact.OccupationTagContract;
import com.gallerio.industry_service.user.data.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindContactPresenterFactory implements Factory<FindContactContract.Presenter> {
  private final ContactsModule module;

  private final Provider<ContactsApi> apiProvider;

  private final Provider<UserRepository> repositoryProvider;

  /**
   * Supplies the OccupationTagContract presenter passed as the third constructor argument of
   * ContactsPresenter.
   */
  private final Provider<OccupationTagContract.Presenter> argProvider;

  public FindContactPresenterFactory(ContactsModule module, Provider<ContactsApi> apiProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<OccupationTagContract.Presenter> argProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.argProvider = argProvider;
  }

  @Override
  public FindContactContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order api,
    // repository, then occupation-tag presenter.
    return provideFindContactPresenter(module, apiProvider.get(), repositoryProvider.get(), argProvider.get());
  }

  /**
   * Static creator with the same argument order as the constructor.
   */
  public static FindContactPresenterFactory create(ContactsModule module,
      Provider<ContactsApi> apiProvider, Provider<UserRepository> repositoryProvider,
      Provider<OccupationTagContract.Presenter> argProvider) {
    return new FindContactPresenterFactory(module, apiProvider, repositoryProvider, argProvider);
  }

  /**
   * Static provision path used by get(); a null result raises the given message.
   */
  public static FindContactContract.Presenter provideFindContactPresenter(ContactsModule instance,
      ContactsApi contactsApi, UserRepository repository, OccupationTagContract.Presenter arg) {
    return Preconditions.checkNotNull(instance.provideFindContactPresenter(contactsApi, repository, arg), "Cannot return null from a non-@Nullable @Provides method");
  }
}
