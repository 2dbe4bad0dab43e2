/*
 * Supplies EventApi to Dagger by combining the held ApiModule with a Retrofit from its provider;
 * the static provideEventApi can also be called directly and rejects a null module result with a
 * NullPointerException.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.event.data.EventApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventApiFactory implements Factory<EventApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EventApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static EventApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EventApiFactory(module, retrofitProvider);
  }

  public static EventApi provideEventApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideEventApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventApi get() {
    // Each call yields a fresh proxy, so callers that need one shared instance must keep it
    // themselves.
    return provideEventApi(module, retrofitProvider.get());
  }
}
