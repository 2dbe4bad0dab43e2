/*
 * Dagger factory that builds RecruitmentApi by handing a Retrofit from its provider to
 * ApiModule.provideRecruitmentApi; create and the constructor only store the module and provider,
 * so no work happens until get.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.recruitment.data.RecruitmentApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RecruitmentApiFactory implements Factory<RecruitmentApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RecruitmentApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RecruitmentApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RecruitmentApiFactory(module, retrofitProvider);
  }

  public static RecruitmentApi provideRecruitmentApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with the given message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideRecruitmentApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecruitmentApi get() {
    return provideRecruitmentApi(module, retrofitProvider.get());
  }
}
