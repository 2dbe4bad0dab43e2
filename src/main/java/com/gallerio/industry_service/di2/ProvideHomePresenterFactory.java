/*
 * Builds HomeContract.HomePresenter objects from six API providers through
 * HomeModule.provideHomePresenter. The constructor and create only store the providers; get
 * resolves each once per call in parameter order and hands the results to the static method. The
 * activity component also calls that static method directly, with values taken from AppComponent,
 * to fill HomeFragment's presenter.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.home.ui.HomeContract;
import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.user.data.UserApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHomePresenterFactory implements Factory<HomeContract.HomePresenter> {
  private final HomeModule module;

  /**
   * One Provider per API, in the order the module method expects: news, event, contacts, training,
   * recruitment, user.
   */
  private final Provider<NewsApi> newsApiProvider;

  private final Provider<EventApi> eventApiProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<TrainingApi> trainingApiProvider;

  private final Provider<RecruitmentApi> recruitmentApiProvider;

  private final Provider<UserApi> userApiProvider;

  public ProvideHomePresenterFactory(HomeModule module, Provider<NewsApi> newsApiProvider,
      Provider<EventApi> eventApiProvider, Provider<ContactsApi> contactsApiProvider,
      Provider<TrainingApi> trainingApiProvider, Provider<RecruitmentApi> recruitmentApiProvider,
      Provider<UserApi> userApiProvider) {
    this.module = module;

    this.newsApiProvider = newsApiProvider;

    this.eventApiProvider = eventApiProvider;

    this.contactsApiProvider = contactsApiProvider;

    this.trainingApiProvider = trainingApiProvider;

    this.recruitmentApiProvider = recruitmentApiProvider;

    this.userApiProvider = userApiProvider;
  }

  /**
   * Every call produces a new presenter, since the module constructs one with new each time.
   */
  @Override
  public HomeContract.HomePresenter get() {
    return provideHomePresenter(module, newsApiProvider.get(), eventApiProvider.get(), contactsApiProvider.get(), trainingApiProvider.get(), recruitmentApiProvider.get(), userApiProvider.get());
  }

  public static ProvideHomePresenterFactory create(HomeModule module,
      Provider<NewsApi> newsApiProvider, Provider<EventApi> eventApiProvider,
      Provider<ContactsApi> contactsApiProvider, Provider<TrainingApi> trainingApiProvider,
      Provider<RecruitmentApi> recruitmentApiProvider, Provider<UserApi> userApiProvider) {
    return new ProvideHomePresenterFactory(module, newsApiProvider, eventApiProvider, contactsApiProvider, trainingApiProvider, recruitmentApiProvider, userApiProvider);
  }

  /**
   * A null module result becomes a NullPointerException carrying the given message; the module's
   * implementation always returns a new HomePresenter, so with this module that path is not
   * reached.
   */
  public static HomeContract.HomePresenter provideHomePresenter(HomeModule instance,
      NewsApi newsApi, EventApi eventApi, ContactsApi contactsApi, TrainingApi trainingApi,
      RecruitmentApi recruitmentApi, UserApi userApi) {
    return Preconditions.checkNotNull(instance.provideHomePresenter(newsApi, eventApi, contactsApi, trainingApi, recruitmentApi, userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
