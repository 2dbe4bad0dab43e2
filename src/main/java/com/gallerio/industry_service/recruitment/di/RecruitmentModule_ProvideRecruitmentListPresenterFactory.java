/*
 * Wraps RecruitmentModule's list-presenter method as a Factory. The factory holds one provider per
 * dependency and, on get, takes a value from each and calls the module. The static
 * provideRecruitmentListPresenter is the shared path for both uses, since
 * DaggerRecruitmentComponent also calls it directly with ready values. It turns a null result from
 * the module into an exception.
 */
package com.gallerio.industry_service.recruitment.di;

import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.recruitment.ui.RecruitmentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecruitmentModule_ProvideRecruitmentListPresenterFactory implements Factory<RecruitmentListContract.RecruitmentListPresenter> {
  private final RecruitmentModule recruitmentModule;

  private final Provider<RecruitmentApi> recruitmentApiProvider;

  private final Provider<YellowPageRepository> yellowPageRepositoryProvider;

  private final Provider<NewsApi> newsApiProvider;

  public RecruitmentModule_ProvideRecruitmentListPresenterFactory(RecruitmentModule recruitmentModule, Provider<RecruitmentApi> recruitmentApiProvider, Provider<YellowPageRepository> yellowPageRepositoryProvider, Provider<NewsApi> newsApiProvider) {  
    this.recruitmentModule = recruitmentModule;
    this.recruitmentApiProvider = recruitmentApiProvider;
    this.yellowPageRepositoryProvider = yellowPageRepositoryProvider;
    this.newsApiProvider = newsApiProvider;
  }

  /**
   * Every call asks all three providers again and builds a new presenter; no earlier result is
   * reused.
   */
  @Override
  public RecruitmentListContract.RecruitmentListPresenter get() {  
    return provideRecruitmentListPresenter(recruitmentModule, recruitmentApiProvider.get(), yellowPageRepositoryProvider.get(), newsApiProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the providers and does not call them
   * yet.
   */
  public static RecruitmentModule_ProvideRecruitmentListPresenterFactory create(RecruitmentModule recruitmentModule, Provider<RecruitmentApi> recruitmentApiProvider, Provider<YellowPageRepository> yellowPageRepositoryProvider, Provider<NewsApi> newsApiProvider) {  
    return new RecruitmentModule_ProvideRecruitmentListPresenterFactory(recruitmentModule, recruitmentApiProvider, yellowPageRepositoryProvider, newsApiProvider);
  }

  /**
   * checkNotNull throws with the message below if the module returns null, so any caller that gets
   * a value back gets a non-null presenter.
   */
  public static RecruitmentListContract.RecruitmentListPresenter provideRecruitmentListPresenter(RecruitmentModule recruitmentModule, RecruitmentApi recruitmentApi, YellowPageRepository yellowPageRepository, NewsApi newsApi) {  
    return Preconditions.checkNotNull(
        recruitmentModule.provideRecruitmentListPresenter(recruitmentApi, yellowPageRepository, newsApi), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
