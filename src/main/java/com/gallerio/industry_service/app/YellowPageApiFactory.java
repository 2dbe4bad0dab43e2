/*
 * Dagger factory for YellowPageApi: the constructor keeps the ApiModule and a Retrofit provider,
 * and get combines them through the static provideYellowPageApi, which calls the module method and
 * null-checks the result.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.contacts.data.YellowPageApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class YellowPageApiFactory implements Factory<YellowPageApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public YellowPageApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static YellowPageApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new YellowPageApiFactory(module, retrofitProvider);
  }

  public static YellowPageApi provideYellowPageApi(ApiModule instance, Retrofit retrofit) {
    // The check throws NullPointerException with this message, so a module returning null fails at
    // injection time rather than later.
    return Preconditions.checkNotNull(instance.provideYellowPageApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public YellowPageApi get() {
    return provideYellowPageApi(module, retrofitProvider.get());
  }
}
