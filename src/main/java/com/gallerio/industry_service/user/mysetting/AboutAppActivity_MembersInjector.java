/*
 * Sets the about activity's presenter field from a provider. create wraps the provider, and
 * injectMembers asks it for one presenter per call and hands that to injectPresenter, which writes
 * the package-visible field directly.
 */
package com.gallerio.industry_service.user.mysetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAppActivity_MembersInjector implements MembersInjector<AboutAppActivity> {
  private final Provider<AboutAppContract.Presenter> presenterProvider;

  public AboutAppActivity_MembersInjector(Provider<AboutAppContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutAppActivity> create(
      Provider<AboutAppContract.Presenter> presenterProvider) {
    return new AboutAppActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutAppActivity instance) {
    // get runs on every injection, so whether instances are shared is decided by the provider, not
    // here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AboutAppActivity instance,
      AboutAppContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
