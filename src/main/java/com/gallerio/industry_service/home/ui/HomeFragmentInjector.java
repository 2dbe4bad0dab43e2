/*
 * Dagger members injector that supplies HomeFragment with its presenter. injectMembers takes a
 * fresh value from the Provider on every call and writes it to the fragment's presenter field
 * through the static injectPresenter. The field must be visible within this package for that
 * assignment to compile.
 */
package com.gallerio.industry_service.home.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeContract.HomePresenter> presenterProvider;

  public HomeFragmentInjector(Provider<HomeContract.HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeContract.HomePresenter> presenterProvider) {
    return new HomeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Whether get() returns a new or a shared presenter depends on the Provider's binding scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned directly without going through a Provider.
   */
  public static void injectPresenter(
      HomeFragment instance, HomeContract.HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
