/*
 * Produces YellowPageContract.Presenter objects from YellowPageModule.yellowPagePresenter, pairing
 * a ContactsApi with a YellowPageRepository. The static providePresenter is for callers that
 * already hold both values, while get() first resolves them from the stored providers, calling
 * each once per request.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YellowPagePresenterFactory implements Factory<YellowPageContract.Presenter> {
    private final YellowPageModule module;

    private final Provider<ContactsApi> apiProvider;

    private final Provider<YellowPageRepository> repositoryProvider;

    public YellowPagePresenterFactory(
      YellowPageModule module,
      Provider<ContactsApi> apiProvider,
      Provider<YellowPageRepository> repositoryProvider) {
      this.module = module;
      this.apiProvider = apiProvider;
      this.repositoryProvider = repositoryProvider;
    }

    /**
     * Stores the providers without invoking them; nothing is resolved until get() is called.
     */
    public static YellowPagePresenterFactory create(
        YellowPageModule module,
        Provider<ContactsApi> apiProvider,
        Provider<YellowPageRepository> repositoryProvider) {
      return new YellowPagePresenterFactory(module, apiProvider, repositoryProvider);
    }

    public static YellowPageContract.Presenter providePresenter(
        YellowPageModule instance,
        ContactsApi api,
        YellowPageRepository repository) {
      // A null from the module method becomes a NullPointerException with this message, so a null
      // presenter is never injected.
      return Preconditions.checkNotNull(instance.yellowPagePresenter(api, repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public YellowPageContract.Presenter get() {
      return providePresenter(module, apiProvider.get(), repositoryProvider.get());
    }
  }
