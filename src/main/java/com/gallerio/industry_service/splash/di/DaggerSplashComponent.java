/*
 * Builds the splash screen's dependency graph. The builder requires an AppComponent and creates a
 * SplashModule if none was given. initialize adapts appComponent.cache() into a provider of
 * AppPreferences and wraps the presenter factory in DoubleCheck, so each component creates at most
 * one SplashPresenter. inject puts that presenter and the preferences into SplashActivity.
 */
package com.gallerio.industry_service.splash.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.splash.data.SplashPresenter;
import com.gallerio.industry_service.splash.ui.SplashActivity;
import com.gallerio.industry_service.splash.ui.SplashActivity_MembersInjector;

import app.prefs.AppPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<AppPreferences> preferencesProvider;

  /**
   * DoubleCheck returns the same presenter on every get call of this component.
   */
  private Provider<SplashPresenter> splashPresenter;

  private final AppComponent appComponent;

  public static Builder2 builder() {
    return new Builder2();
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, splashPresenter.get());
    // Preferences are fetched from AppComponent at each injection, and a null result throws here
    // instead of being injected.
    SplashActivity_MembersInjector.injectPreferencesManager(
        instance, Preconditions.checkNotNull(appComponent.cache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DaggerSplashComponent(SplashModule splashModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(splashModuleParam, appComponentParam);
  }

  private void initialize(final SplashModule splashModuleParam, final AppComponent appComponentParam) {
    this.preferencesProvider = new DependencyProvider(appComponentParam);
    this.splashPresenter = DoubleCheck.provider(SplashPresenter_Factory.create(splashModuleParam, preferencesProvider));
  }

  public static final class Builder2 {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder2() {
    }

    public Builder2 splashModule(SplashModule splashModule) {
      // A null module is rejected as soon as it is passed in, not later at build time.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder2 appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing SplashModule is replaced with a new one, but a missing AppComponent makes
     * checkBuilderRequirement throw.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }
  }

  /**
   * Gives AppComponent.cache() the Provider form that the presenter factory expects, rejecting a
   * null result.
   */
  private static class DependencyProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    DependencyProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(appComponent.cache(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
