package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.home.ui.UserAuthContract;

import javax.inject.Provider;

/**
 * Supplies the UserAuthContract.Presenter built by HomeModule.provideUserAuthPresenter, passing
 * the app.prefs.AppPreferences value that cacheProvider yields.
 */
public final class HomeListPresenterFactory implements dagger.internal.Factory<UserAuthContract.Presenter> {
  private final HomeModule component;

  private final Provider<app.prefs.AppPreferences> cacheProvider;

  public HomeListPresenterFactory(
      HomeModule component, Provider<app.prefs.AppPreferences> cacheProvider) {
    this.component = component;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserAuthContract.Presenter get() {
    // The app.prefs.AppPreferences value is taken from its provider at each get(), so the factory never keeps its
    // own copy.
    return provideHomeListPresenter(component, cacheProvider.get());
  }
  public static HomeListPresenterFactory create(
      HomeModule component, Provider<app.prefs.AppPreferences> cacheProvider) {
    return new HomeListPresenterFactory(component, cacheProvider);
  }

  public static UserAuthContract.Presenter provideHomeListPresenter(
      HomeModule instance, app.prefs.AppPreferences cache) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideUserAuthPresenter(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
