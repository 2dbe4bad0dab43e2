/*
 * Acts as a Dagger MembersInjector for OAuth2RegisterOrgActivity. It takes a RegisterFormPresenter
 * from the provider and writes it into the activity's presenter field through injectPresenter.
 */
package com.gallerio.oauth2_register.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAuth2RegisterOrgInjector implements MembersInjector<OAuth2RegisterOrgActivity> {
  /**
   * Uses the same presenter type as the personal registration injector, so both forms work against
   * RegisterFormContract.
   */
  private final Provider<RegisterFormContract.RegisterFormPresenter> presenterProvider;

  public OAuth2RegisterOrgInjector(
      Provider<RegisterFormContract.RegisterFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OAuth2RegisterOrgActivity> create(
      Provider<RegisterFormContract.RegisterFormPresenter> presenterProvider) {
    return new OAuth2RegisterOrgInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OAuth2RegisterOrgActivity instance) {
    // Calls get() once per injection; the binding decides whether the presenter is shared or new.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OAuth2RegisterOrgActivity instance,
      RegisterFormContract.RegisterFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
