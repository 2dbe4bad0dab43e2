/*
 * Builds the app's object graph: Builder2 collects an AppModule and an ApiModule, then the
 * constructor wires eight memoized providers whose factories take only the AppModule. Repository
 * accessors and cache() return the instance those providers hold, so each is created at most once
 * per component. Every Api accessor first calls retrofit(), which asks RetrofitProvider for a
 * Retrofit built from the AppModule and the memoized service map, then hands it with the ApiModule
 * to that API's factory; none of those results is cached here. inject fills GallerioApp.userApi
 * through AppMembersInjector.
 */
package com.gallerio.industry_service.app;

import com.gallerio.Base.Provider2;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.YellowPageApi;
import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.event.data.EventRepository;
import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentRepository;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;

import app.prefs.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  /**
   * Holds the AppModule; it feeds the eight provider factories, RetrofitProvider and
   * PayHelperFactory.
   */
  private final AppModule netModule;

  /**
   * Holds the ApiModule, which Builder2.build supplies when none was set; only the Api factory
   * methods read it.
   */
  private final ApiModule appModule;

  private Provider<AppPreferences> cacheProvider;

  /**
   * Memoized, so every retrofit() call passes the same map instance.
   */
  private Provider<HashMap<String,Provider2>> serviceMapProvider;

  private Provider<TrainingRepository> trainingRepositoryProvider;

  private Provider<YellowPageRepository> yellowPageRepositoryProvider;

  private Provider<EventRepository> eventRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RecruitmentRepository> recruitmentRepositoryProvider;

  private Provider<PayRepository> payRepositoryProvider;

  // each provider is wrapped so that it is created once per component
  private void initialize(final AppModule netModuleParam,final ApiModule appModuleParam) {
    // DoubleCheck defers each create until the first get() and then returns that object on later
    // calls, locking so that concurrent first calls still share one instance.
    this.cacheProvider = DoubleCheck.provider(CoreServiceProvider.create(netModuleParam));
    this.serviceMapProvider = DoubleCheck.provider(ServiceMapProvider.create(netModuleParam));
    this.trainingRepositoryProvider = DoubleCheck.provider(TrainingRepositoryProvider.create(netModuleParam));
    this.yellowPageRepositoryProvider = DoubleCheck.provider(YellowPageRepositoryProvider.create(netModuleParam));
    this.eventRepositoryProvider = DoubleCheck.provider(EventRepositoryProvider.create(netModuleParam));
    this.userRepositoryProvider = DoubleCheck.provider(UserRepositoryProvider.create(netModuleParam));
    this.recruitmentRepositoryProvider = DoubleCheck.provider(RecruitmentRepositoryProvider.create(netModuleParam));
    this.payRepositoryProvider = DoubleCheck.provider(PayRepositoryProvider.create(netModuleParam));
  }

  public static Builder2 builder() {
    return new Builder2();
  }

  @Override
  public NewsApi newsApi() {
    // Goes through retrofit() on each call, so every Api accessor runs RetrofitProvider again and
    // nothing it returns is kept by this component.
    return NewsApiFactory.provideNewsApi(appModule,retrofit());
  }

  @Override
  public OrderCreatePresenter payHelper() {
    // Java evaluates arguments left to right, so the shared PayRepository is fetched (and created
    // on first use) before payApi() builds its own Retrofit path.
    return PayHelperFactory.providePayHelper(netModule,payRepositoryProvider.get(),payApi());
  }

  @Override
  public YellowPageApi yellowPageApi() {
    return YellowPageApiFactory.provideYellowPageApi(appModule,retrofit());
  }

  @Override
  public EventRepository eventRepository() {
    return eventRepositoryProvider.get();
  }

  @Override
  public RecruitmentApi recruitmentApi() {
    return RecruitmentApiFactory.provideRecruitmentApi(appModule,retrofit());
  }

  @Override
  public UserApi userApi() {
    return UserApiFactory.provideUserApi(appModule,retrofit());
  }

  @Override
  public TrainingRepository trainingRepository() {
    return trainingRepositoryProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public RecruitmentRepository recruitmentRepository() {
    return recruitmentRepositoryProvider.get();
  }

  @Override
  public ContactsApi contactsApi() {
    return ContactsApiFactory.provideContactsApi(appModule,retrofit());
  }

  @Override
  public YellowPageRepository yellowPageRepository() {
    return yellowPageRepositoryProvider.get();
  }

  @Override
  public EventApi eventApi() {
    return EventApiFactory.provideEventApi(appModule,retrofit());
  }

  @Override
  public Retrofit retrofit() {
    // Not memoized: each call re-invokes RetrofitProvider.provideRetrofit, and only the service
    // map argument is reused.
    return RetrofitProvider.provideRetrofit(netModule,serviceMapProvider.get());
  }

  @Override
  public PayApi payApi() {
    return PayApiFactory.providePayApi(appModule,retrofit());
  }

  @Override
  public AppPreferences cache() {
    // Same AppPreferences on every call, created on the first.
    return cacheProvider.get();
  }

  @Override
  public TrainingApi trainingApi() {
    return TrainingApiFactory.provideTrainingApi(appModule,retrofit());
  }

  private AppComponentImpl(final AppModule netModuleParam,final ApiModule appModuleParam) {
    this.netModule = netModuleParam;
    this.appModule = appModuleParam;
    // initialize reads only its parameters, so it does not depend on the two field assignments
    // above it.
    initialize(netModuleParam,appModuleParam);
  }

  private GallerioApp injectApp(GallerioApp instance) {
    // GallerioApp.userApi gets the UserApi produced on this call. A later userApi() call goes back to
    // the factory rather than reusing this value.
    AppMembersInjector.injectUserApi(instance,userApi());
    return instance;
  }

  @Override
  public void inject(final GallerioApp gallerioApp) {
    // The GallerioApp passed in is changed in place; nothing is returned.
    injectApp(gallerioApp);
  }

  @Override
  public PayRepository payRepository() {
    return payRepositoryProvider.get();
  }

  public static final class Builder2 {
    private AppModule netModule;

    private ApiModule appModule;

    private Builder2() {
    }

    public Builder2 setNetModule(final AppModule netModuleParam) {
      // Passing null throws at once instead of failing later in build.
      this.netModule = Preconditions.checkNotNull(netModuleParam);
      return this;
    }

    public Builder2 setAppModule(final ApiModule appModuleParam) {
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when setNetModule was never called; unlike ApiModule there is
      // no default AppModule.
      Preconditions.checkBuilderRequirement(netModule, AppModule.class);
      if(appModule == null) {
        this.appModule = new ApiModule();
      }
      // Each build() makes a separate component, so memoized repositories are shared only within
      // one component.
      return new AppComponentImpl(netModule,appModule);
    }
  }
}
