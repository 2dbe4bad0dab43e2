/*
 * Implements ActivityComponent by wiring each screen's dependencies. Builder2 collects the two
 * modules and the AppComponent, and each inject call runs a matching injectX method that builds
 * objects through the static provide methods of the factory classes and writes them into the
 * target's fields. Values from AppComponent are fetched on every use and checked for null, so a
 * missing binding there fails with a NullPointerException at injection time. The class keeps no
 * instances beyond its three fields, so each inject call asks the factories afresh.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.app.AppUpdater;
import com.gallerio.industry_service.di4.ServiceModule;
import com.gallerio.industry_service.di4.UserPresenterFactory;
import com.gallerio.industry_service.home.ui.HomeContract;
import com.gallerio.industry_service.home.ui.HomeFragment;
import com.gallerio.industry_service.home.ui.HomeFragmentInjector;
import com.gallerio.industry_service.home.ui.MainActivity;
import com.gallerio.industry_service.home.ui.MainActivity_MembersInjector;
import com.gallerio.industry_service.home.ui.MainContract;
import com.gallerio.industry_service.home.ui.ReservationActivity;
import com.gallerio.industry_service.home.ui.ReservationActivity_MembersInjector;
import com.gallerio.industry_service.home.ui.ReservationContract;
import com.gallerio.industry_service.home.ui.UserAuthContract;
import com.gallerio.industry_service.home.ui.UserAuthFragment;
import com.gallerio.industry_service.home.ui.UserAuthFragment_MembersInjector;
import com.gallerio.industry_service.user.ui.UserContract;

import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerActivityComponent implements ActivityComponent {
  // Source of the APIs, repositories, cache and payment helper; set only through Builder2, which
  // requires it.
  private final AppComponent appComponent;

  // ServiceModule instance, used only by userPresenter.
  private final ServiceModule activityModule;

  private final HomeModule homeModule;

  // Private so instances come only from Builder2.build, which guarantees that all three arguments
  // are non-null.
  private DaggerActivityComponent(HomeModule homeModuleParam,
      ServiceModule activityModuleParam, AppComponent appComponentParam) {
    this.homeModule = homeModuleParam;
    this.appComponent = appComponentParam;
    this.activityModule = activityModuleParam;
  }

  public static Builder2 builder() {
    return new Builder2();
  }

  // Builds an AppUpdater from HomeModule and the app-wide UserApi; runs once per
  // contactsPresenterFactory call.
  private AppUpdater userRepository() {
    return UserRepositoryFactory.provideUserRepository(homeModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
  }

  // Feeds six AppComponent APIs into HomeModule.provideHomePresenter, rejecting any null with the
  // given message.
  private HomeContract.HomePresenter homePresenterFactory() {
    return ProvideHomePresenterFactory.provideHomePresenter(homeModule, Preconditions.checkNotNull(appComponent.newsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.eventApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.recruitmentApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
  }

  // Gathers the eight contact, event, training and recruitment APIs and repositories from
  // AppComponent, plus an AppUpdater, the UserApi and a UserContract presenter from userPresenter,
  // in the parameter order of HomeModule.provideContactsPresenter.
  private MainContract.Presenter contactsPresenterFactory() {
    return ProvideContactsPresenterFactory.provideContactsPresenter(homeModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.yellowPageRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.eventApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.recruitmentApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.recruitmentRepository(), "Cannot return null from a non-@Nullable component method"), userRepository(), Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), userPresenter());
  }

  // Passes the payment API and pay helper, with homeModule, to HomePresenterFactory to build
  // ReservationActivity's presenter.
  private ReservationContract.Presenter payPresenterFactory() {
    return HomePresenterFactory.provideHomePresenter(homeModule, Preconditions.checkNotNull(appComponent.payApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.payHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  // Builds UserAuthFragment's presenter from the app cache via HomeListPresenterFactory.
  private UserAuthContract.Presenter userAuthPresenterFactory() {
    return HomeListPresenterFactory.provideHomeListPresenter(homeModule, Preconditions.checkNotNull(appComponent.cache(), "Cannot return null from a non-@Nullable component method"));
  }

  // Only method that uses the ServiceModule; it needs UserApi, TrainingApi and the app-wide user
  // repository.
  private UserContract.Presenter userPresenter() {
    return UserPresenterFactory.provideUserPresenter(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  // Writes six fragments, the CircleFragment passed as the data store and the main presenter into
  // MainActivity; each line asks HomeModule again, so injecting twice replaces every field.
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectHomeFragment(instance, ProvideHomeFragmentFactory.provideHomeFragment(homeModule));
    MainActivity_MembersInjector.injectTrainingFragment(instance, TrainingFragmentFactory.provideTrainingFragment(homeModule));
    MainActivity_MembersInjector.injectDataStore(instance, ProvideCoreFactory.provideCore(homeModule));
    MainActivity_MembersInjector.injectEventFragment(instance, ProvideEventFragmentFactory.provideEventFragment(homeModule));
    MainActivity_MembersInjector.injectUserFragment(instance, UserFragmentFactory.provideUserFragment(homeModule));
    // contactsPresenterFactory also builds a user presenter and an AppUpdater, so one MainActivity
    // injection fetches UserApi from AppComponent three times.
    MainActivity_MembersInjector.injectPresenter(instance, contactsPresenterFactory());
    MainActivity_MembersInjector.injectRecruitmentFragment(instance, RecruitmentFragmentFactory.provideRecruitmentFragment(homeModule));
    MainActivity_MembersInjector.injectUserAuthFragment(instance, UserAuthFragmentFactory.provideUserAuthFragment(homeModule));
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragmentInjector.injectPresenter(instance, homePresenterFactory());
    return instance;
  }

  private ReservationActivity injectReservationActivity(ReservationActivity instance) {
    ReservationActivity_MembersInjector.injectPresenter(instance, payPresenterFactory());
    return instance;
  }

  private UserAuthFragment injectUserAuthFragment(UserAuthFragment instance) {
    UserAuthFragment_MembersInjector.injectPresenter(instance, userAuthPresenterFactory());
    return instance;
  }

  // Each inject method forwards to its private injectX counterpart and ignores the returned
  // instance.
  @Override
  public void inject(MainActivity app) {
    injectMainActivity(app);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(ReservationActivity _reservationActivity) {
    injectReservationActivity(_reservationActivity);
  }

  @Override
  public void inject(UserAuthFragment fragment) {
    injectUserAuthFragment(fragment);
  }

  // Collects the component's inputs; each setter rejects null with a NullPointerException and
  // returns this for chaining.
  public static final class Builder2 {
    private AppComponent appComponent;

    private HomeModule homeModule;

    private ServiceModule activityModule;

    private Builder2() {
    }

    public Builder2 homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder2 activityModule(ServiceModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder2 appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Modules left unset default to new instances, but AppComponent has no default:
     * checkBuilderRequirement throws IllegalStateException if appComponent was never set.
     */
    public ActivityComponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (activityModule == null) {
        this.activityModule = new ServiceModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(homeModule,activityModule, appComponent);
    }
  }
}
