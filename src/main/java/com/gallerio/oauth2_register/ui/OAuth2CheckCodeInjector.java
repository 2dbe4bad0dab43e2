/*
 * Acts as a Dagger MembersInjector for OAuth2CheckCodeActivity. injectMembers takes one presenter
 * from the provider and passes it to injectPresenter, which assigns the activity's presenter
 * field.
 */
package com.gallerio.oauth2_register.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAuth2CheckCodeInjector implements MembersInjector<OAuth2CheckCodeActivity> {
  private final Provider<OAuth2CheckCodeContract.OAuth2CheckCodePresenter> presenterProvider;

  public OAuth2CheckCodeInjector(
      Provider<OAuth2CheckCodeContract.OAuth2CheckCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OAuth2CheckCodeActivity> create(
      Provider<OAuth2CheckCodeContract.OAuth2CheckCodePresenter> presenterProvider) {
    return new OAuth2CheckCodeInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OAuth2CheckCodeActivity instance) {
    // Calls get() once per injection; whether the presenter is shared or new depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector. The field must be reachable from
   * this package.
   */
  public static void injectPresenter(OAuth2CheckCodeActivity instance,
      OAuth2CheckCodeContract.OAuth2CheckCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
