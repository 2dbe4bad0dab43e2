package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.home.ui.UserAuthContract;

import javax.inject.Provider;

/**
 * Supplies the UserAuthContract.Presenter built by HomeModule.provideUserAuthPresenter, passing
 * the d.b.h0.a value that cacheProvider yields.
 */
public final class HomeListPresenterFactory implements e.l.g_2<UserAuthContract.Presenter> {
  private final HomeModule component;

  private final Provider<d.b.h0.a> cacheProvider;

  public HomeListPresenterFactory(
      HomeModule component, Provider<d.b.h0.a> cacheProvider) {
    this.component = component;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserAuthContract.Presenter get() {
    // The d.b.h0.a value is taken from its provider at each get(), so the factory never keeps its
    // own copy.
    return provideHomeListPresenter(component, cacheProvider.get());
  }
  public static HomeListPresenterFactory create(
      HomeModule component, Provider<d.b.h0.a> cacheProvider) {
    return new HomeListPresenterFactory(component, cacheProvider);
  }

  public static UserAuthContract.Presenter provideHomeListPresenter(
      HomeModule instance, d.b.h0.a cache) {
    return e.l.o.a(instance.provideUserAuthPresenter(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
