/*
 * Creates TrainingApi on demand for Dagger: get resolves Retrofit through the provider, then the
 * static provideTrainingApi calls the module and checks that the result is not null.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.training.data.TrainingApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrainingApiFactory implements Factory<TrainingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrainingApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TrainingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrainingApiFactory(module, retrofitProvider);
  }

  public static TrainingApi provideTrainingApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTrainingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrainingApi get() {
    // Nothing is cached, so each call also asks the Retrofit provider again.
    return provideTrainingApi(module, retrofitProvider.get());
  }
}
