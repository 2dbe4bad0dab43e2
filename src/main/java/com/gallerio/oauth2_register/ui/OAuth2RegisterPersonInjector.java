/*
 * Acts as a Dagger MembersInjector for OAuth2RegisterPersonActivity. It takes a
 * RegisterFormPresenter from the provider and writes it into the activity's presenter field
 * through injectPresenter.
 */
package com.gallerio.oauth2_register.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAuth2RegisterPersonInjector implements MembersInjector<OAuth2RegisterPersonActivity> {
  /**
   * Uses the same presenter type as the organisation registration injector, so both forms work
   * against RegisterFormContract.
   */
  private final Provider<RegisterFormContract.RegisterFormPresenter> presenterProvider;

  public OAuth2RegisterPersonInjector(
      Provider<RegisterFormContract.RegisterFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OAuth2RegisterPersonActivity> create(
      Provider<RegisterFormContract.RegisterFormPresenter> presenterProvider) {
    return new OAuth2RegisterPersonInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OAuth2RegisterPersonActivity instance) {
    // Calls get() once per injection; whether the presenter is shared or new depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OAuth2RegisterPersonActivity instance,
      RegisterFormContract.RegisterFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
