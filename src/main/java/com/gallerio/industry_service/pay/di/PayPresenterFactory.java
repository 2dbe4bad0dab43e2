/*
 * Supplies the ui-package PayContract.PayPresenter from PayModule.providePayPresenter. It works
 * either through get, which resolves the api and repository providers on each call, or through the
 * static providePayPresenter, which PayComponentImpl calls for the channel dialog.
 */
package com.gallerio.industry_service.pay.di;

import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<com.gallerio.industry_service.pay.ui.PayContract.PayPresenter> {
  private final PayModule module;

  private final Provider<PayApi> apiProvider;

  private final Provider<PayRepository> repositoryProvider;

  public PayPresenterFactory(PayModule module,
      Provider<PayApi> apiProvider, Provider<PayRepository> repositoryProvider) {
    this.module = module;
    this.apiProvider=apiProvider;
    this.repositoryProvider=repositoryProvider;
  }

  @Override
  public com.gallerio.industry_service.pay.ui.PayContract.PayPresenter get() {
    // Providers are read on every call, so each get returns a freshly built presenter.
    return providePayPresenter(module, apiProvider.get(), repositoryProvider.get());
  }

  public static PayPresenterFactory create(PayModule module,
      Provider<PayApi> apiProvider, Provider<PayRepository> repositoryProvider) {
    return new PayPresenterFactory(module,apiProvider,repositoryProvider);
  }

  /**
   * Wraps the module call so a null result throws NullPointerException here instead of being
   * injected.
   */
  public static com.gallerio.industry_service.pay.ui.PayContract.PayPresenter providePayPresenter(PayModule instance, PayApi api, PayRepository repository) {
    return Preconditions.checkNotNull(instance.providePayPresenter(api,repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
