/*
 * Supplies UserApi for Dagger: get draws a Retrofit from its provider and delegates to
 * ApiModule.provideUserApi through the static helper, which throws NullPointerException on a null
 * result.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.user.data.UserApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static UserApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserApi get() {
    // No instance is kept between calls; each get builds a new interface from a freshly resolved
    // Retrofit.
    return provideUserApi(module, retrofitProvider.get());
  }
}
