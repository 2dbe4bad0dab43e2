/*
 * Dagger members injector for ObdaVioCreditActivity. injectMembers takes one AuthContract.AuthView
 * from the provider and passes it to the static injectPresenter, which writes the activity's field
 * directly.
 */
package com.gallerio.oauth2_login.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the AuthContract.AuthView used by ObdaVioCreditActivity; onCreate runs injection before
 * attachView.
 */
public final class ObdaVioCreditActivity_MembersInjector implements MembersInjector<ObdaVioCreditActivity> {
  private final Provider<AuthContract.AuthView> presenterProvider;

  public ObdaVioCreditActivity_MembersInjector(
      Provider<AuthContract.AuthView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ObdaVioCreditActivity> create(
      Provider<AuthContract.AuthView> presenterProvider) {
    return new ObdaVioCreditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ObdaVioCreditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ObdaVioCreditActivity instance,
      AuthContract.AuthView presenter) {
    // Direct assignment requires the presenter field to be non-private.
    instance.presenter = presenter;
  }
}
