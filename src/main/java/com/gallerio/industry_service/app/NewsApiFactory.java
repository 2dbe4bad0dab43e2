/*
 * Dagger factory for NewsApi that defers to ApiModule.provideNewsApi, using a Retrofit drawn from
 * its provider on each get.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.news.data.NewsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsApiFactory implements Factory<NewsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NewsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NewsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NewsApiFactory(module, retrofitProvider);
  }

  public static NewsApi provideNewsApi(ApiModule instance, Retrofit retrofit) {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideNewsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NewsApi get() {
    return provideNewsApi(module, retrofitProvider.get());
  }
}
