/*
 * Wraps RecruitmentModule's filter-presenter method as a Factory. The factory keeps providers for
 * the repository, the recruitment API and the region API, and resolves them only when get is
 * called. The static provideRecruitmentPresenter does the actual call and is also used directly by
 * DaggerRecruitmentComponent. It rejects a null presenter from the module.
 */
package com.gallerio.industry_service.recruitment.di;

import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentRepository;
import com.gallerio.industry_service.recruitment.ui.RecruitmentContract;

import app.api.RegionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecruitmentModule_ProvideRecruitmentPresenterFactory implements Factory<RecruitmentContract.RecruitmentPresenter> {
  private final RecruitmentModule recruitmentModule;

  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  private final Provider<RecruitmentApi> recruitmentApiProvider;

  /**
   * Provider for the region API, passed to the module as its third argument.
   */
  private final Provider<RegionApi> pageCompressorProvider;

  public RecruitmentModule_ProvideRecruitmentPresenterFactory(RecruitmentModule recruitmentModule, Provider<RecruitmentRepository> recruitmentRepositoryProvider, Provider<RecruitmentApi> recruitmentApiProvider, Provider<RegionApi> pageCompressorProvider) {  
    this.recruitmentModule = recruitmentModule;
    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;
    this.recruitmentApiProvider = recruitmentApiProvider;
    this.pageCompressorProvider = pageCompressorProvider;
  }

  /**
   * Each get resolves all three providers afresh and builds a new presenter; no instance is kept
   * between calls.
   */
  @Override
  public RecruitmentContract.RecruitmentPresenter get() {  
    return provideRecruitmentPresenter(recruitmentModule, recruitmentRepositoryProvider.get(), recruitmentApiProvider.get(), pageCompressorProvider.get());
  }

  public static RecruitmentModule_ProvideRecruitmentPresenterFactory create(RecruitmentModule recruitmentModule, Provider<RecruitmentRepository> recruitmentRepositoryProvider, Provider<RecruitmentApi> recruitmentApiProvider, Provider<RegionApi> pageCompressorProvider) {  
    return new RecruitmentModule_ProvideRecruitmentPresenterFactory(recruitmentModule, recruitmentRepositoryProvider, recruitmentApiProvider, pageCompressorProvider);
  }

  /**
   * If the module returns null, checkNotNull throws here with the given message instead of letting
   * a null presenter reach a fragment.
   */
  public static RecruitmentContract.RecruitmentPresenter provideRecruitmentPresenter(RecruitmentModule recruitmentModule, RecruitmentRepository recruitmentRepository, RecruitmentApi recruitmentApi, RegionApi regionApi) {  
    return Preconditions.checkNotNull(
        recruitmentModule.provideRecruitmentPresenter(recruitmentRepository, recruitmentApi, regionApi), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
