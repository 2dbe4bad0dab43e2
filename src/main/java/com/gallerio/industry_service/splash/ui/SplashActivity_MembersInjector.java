/*
 * Fills SplashActivity's two @Inject fields, the presenter and the preferences, from providers.
 * injectMembers calls get on each provider and assigns each result through the static inject
 * methods. Those methods write the fields directly, which is why the fields in SplashActivity are
 * not private. SplashActivity.onCreate reaches this through the component's inject call before it
 * uses either field.
 */
package com.gallerio.industry_service.splash.ui;

import com.gallerio.industry_service.splash.data.SplashPresenter;

import dagger.MembersInjector;

import app.prefs.AppPreferences;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider, Provider<AppPreferences> preferencesProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The presenter is set before the preferences; neither assignment reads the other.
    injectPresenter(instance, presenterProvider.get());
    injectPreferencesManager(instance, preferencesProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferencesManager(SplashActivity instance, AppPreferences preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
