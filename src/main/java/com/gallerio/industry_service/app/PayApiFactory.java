/*
 * Produces PayApi for Dagger: each get fetches a Retrofit, calls ApiModule.providePayApi through
 * the static helper and returns the interface.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.pay.data.PayApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PayApiFactory implements Factory<PayApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PayApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PayApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PayApiFactory(module, retrofitProvider);
  }

  public static PayApi providePayApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException here, so the values returned
    // are never null.
    return Preconditions.checkNotNull(instance.providePayApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PayApi get() {
    return providePayApi(module, retrofitProvider.get());
  }
}
