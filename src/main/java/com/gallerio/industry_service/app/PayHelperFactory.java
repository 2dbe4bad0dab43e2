/*
 * Dagger factory for OrderCreatePresenter: get resolves a PayRepository and a PayApi from their
 * providers and passes both to AppModule.providePayHelper, which constructs a new presenter each
 * time.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayHelperFactory implements Factory<OrderCreatePresenter> {
  private final AppModule module;

  private final Provider<PayRepository> repositoryProvider;

  private final Provider<PayApi> apiProvider;

  public PayHelperFactory(AppModule module, Provider<PayRepository> repositoryProvider,
      Provider<PayApi> apiProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  public static PayHelperFactory create(AppModule module,
      Provider<PayRepository> repositoryProvider, Provider<PayApi> apiProvider) {
    return new PayHelperFactory(module, repositoryProvider, apiProvider);
  }

  public static OrderCreatePresenter providePayHelper(AppModule instance,
      PayRepository paymentRepository, PayApi paymentApi) {
    // Rejects a null result from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePayHelper(paymentRepository, paymentApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OrderCreatePresenter get() {
    // Dependencies are fetched on every call, the repository first and then the API; nothing is
    // cached here.
    return providePayHelper(module, repositoryProvider.get(), apiProvider.get());
  }
}
