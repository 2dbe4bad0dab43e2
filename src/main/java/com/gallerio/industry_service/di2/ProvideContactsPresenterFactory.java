/*
 * Builds MainContract presenters through HomeModule.provideContactsPresenter, either lazily from
 * eleven Providers via get or directly via the static method with ready values. create and the
 * constructor only store the module and providers; nothing is resolved until get runs, and each
 * get resolves every provider once and asks the module for a new presenter. The static method is
 * the path the activity component uses, and it turns a null module result into a
 * NullPointerException.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.app.AppUpdater;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.event.data.EventRepository;
import com.gallerio.industry_service.home.ui.MainContract;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentRepository;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.ui.UserContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContactsPresenterFactory implements Factory<MainContract.Presenter> {
  /**
   * Module instance whose provideContactsPresenter builds the presenter.
   */
  private final HomeModule module;

  /**
   * Source of the ContactsApi, passed first to the module.
   */
  private final Provider<ContactsApi> apiProvider;

  private final Provider<YellowPageRepository> yellowPageRepositoryProvider;

  private final Provider<EventApi> eventApiProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<TrainingApi> trainingApiProvider;

  private final Provider<TrainingRepository> trainingRepositoryProvider;

  private final Provider<RecruitmentApi> recruitmentApiProvider;

  private final Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  /**
   * Supplies the AppUpdater that the module passes on as the user repository.
   */
  private final Provider<AppUpdater> userRepositoryProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * A UserContract presenter is itself an input, so building this presenter also builds a user
   * presenter.
   */
  private final Provider<UserContract.Presenter> userPresenterProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public ProvideContactsPresenterFactory(HomeModule module, Provider<ContactsApi> apiProvider,
      Provider<YellowPageRepository> yellowPageRepositoryProvider,
      Provider<EventApi> eventApiProvider, Provider<EventRepository> eventRepositoryProvider,
      Provider<TrainingApi> trainingApiProvider, Provider<TrainingRepository> trainingRepositoryProvider,
      Provider<RecruitmentApi> recruitmentApiProvider,
      Provider<RecruitmentRepository> recruitmentRepositoryProvider,
      Provider<AppUpdater> userRepositoryProvider,
      Provider<UserApi> userApiProvider, Provider<UserContract.Presenter> userPresenterProvider) {
    this.module = module;

    this.apiProvider = apiProvider;

    this.yellowPageRepositoryProvider = yellowPageRepositoryProvider;

    this.eventApiProvider = eventApiProvider;

    this.eventRepositoryProvider = eventRepositoryProvider;

    this.trainingApiProvider = trainingApiProvider;

    this.trainingRepositoryProvider = trainingRepositoryProvider;

    this.recruitmentApiProvider = recruitmentApiProvider;

    this.recruitmentRepositoryProvider = recruitmentRepositoryProvider;

    this.userRepositoryProvider = userRepositoryProvider;

    this.userApiProvider = userApiProvider;

    this.userPresenterProvider = userPresenterProvider;
  }

  /**
   * Resolves the providers in parameter order, one call each, so every get yields a presenter
   * built from freshly requested dependencies; whether those are new objects depends on each
   * Provider.
   */
  @Override
  public MainContract.Presenter get() {
    return provideContactsPresenter(module, apiProvider.get(), yellowPageRepositoryProvider.get(), eventApiProvider.get(), eventRepositoryProvider.get(), trainingApiProvider.get(), trainingRepositoryProvider.get(), recruitmentApiProvider.get(), recruitmentRepositoryProvider.get(), userRepositoryProvider.get(), userApiProvider.get(), userPresenterProvider.get());
  }

  /**
   * Static form of the constructor; takes the same twelve arguments in the same order.
   */
  public static ProvideContactsPresenterFactory create(HomeModule module,
      Provider<ContactsApi> apiProvider,
      Provider<YellowPageRepository> yellowPageRepositoryProvider,
      Provider<EventApi> eventApiProvider, Provider<EventRepository> eventRepositoryProvider,
      Provider<TrainingApi> trainingApiProvider, Provider<TrainingRepository> trainingRepositoryProvider,
      Provider<RecruitmentApi> recruitmentApiProvider,
      Provider<RecruitmentRepository> recruitmentRepositoryProvider,
      Provider<AppUpdater> userRepositoryProvider,
      Provider<UserApi> userApiProvider, Provider<UserContract.Presenter> userPresenterProvider) {
    return new ProvideContactsPresenterFactory(module, apiProvider, yellowPageRepositoryProvider, eventApiProvider, eventRepositoryProvider, trainingApiProvider, trainingRepositoryProvider, recruitmentApiProvider, recruitmentRepositoryProvider, userRepositoryProvider, userApiProvider, userPresenterProvider);
  }

  /**
   * Lets callers that already hold the values skip the Provider layer; checkNotNull throws a
   * NullPointerException with the given message if the module returns null, which HomeModule's
   * version never does since it returns a new MainPresenter.
   */
  public static MainContract.Presenter provideContactsPresenter(HomeModule instance,
      ContactsApi api, YellowPageRepository yellowPageRepository, EventApi eventApi,
      EventRepository eventRepository, TrainingApi trainingApi,
      TrainingRepository trainingRepository, RecruitmentApi recruitmentApi,
      RecruitmentRepository recruitmentRepository, AppUpdater userRepository,
      UserApi userApi, UserContract.Presenter userPresenter) {
    return Preconditions.checkNotNull(instance.provideContactsPresenter(api, yellowPageRepository, eventApi, eventRepository, trainingApi, trainingRepository, recruitmentApi, recruitmentRepository, userRepository, userApi, userPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
