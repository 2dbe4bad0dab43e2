/*
 * Supplies the presenter-package PayContract.PayPresenter from PayModule.providePayModel. It works
 * either lazily through get, which pulls the api and repository from their providers, or directly
 * through the static providePayModel. PayComponentImpl uses the static form and passes instances
 * it already holds.
 */
package com.gallerio.industry_service.pay.di;

import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.industry_service.pay.presenter.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModelFactory implements Factory<PayContract.PayPresenter> {
  private final PayModule module;

  private final Provider<PayApi> apiProvider;

  private final Provider<PayRepository> repositoryProvider;

  public PayModelFactory(PayModule module,
      Provider<PayApi> apiProvider, Provider<PayRepository> repositoryProvider) {
    this.module = module;
    this.apiProvider=apiProvider;
    this.repositoryProvider=repositoryProvider;
  }

  /**
   * Each call asks both providers again and builds a new presenter; no result is kept.
   */
  @Override
  public PayContract.PayPresenter get() {
    return providePayModel(module, apiProvider.get(), repositoryProvider.get());
  }

  public static PayModelFactory create(PayModule module,
      Provider<PayApi> apiProvider, Provider<PayRepository> repositoryProvider) {
    return new PayModelFactory(module,apiProvider,repositoryProvider);
  }

  /**
   * A null from the module fails here with NullPointerException, so every caller receives a
   * non-null presenter.
   */
  public static PayContract.PayPresenter providePayModel(PayModule instance, PayApi api, PayRepository repository) {
    return Preconditions.checkNotNull(instance.providePayModel(api,repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
