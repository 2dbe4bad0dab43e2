/*
 * Dagger members injector for OAuth2LoginActivity that fills two fields: the presenter and the
 * AppPreferences. injectMembers takes one value from each provider and writes the presenter first,
 * then the preferences, through the static helpers. Those helpers assign the activity's fields
 * directly, so the fields cannot be private. The activity must be injected before it touches
 * either field, because until then both are null.
 */
package com.gallerio.oauth2_login.ui;

import app.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAuth2LoginActivity_MembersInjector implements MembersInjector<OAuth2LoginActivity> {
  private final Provider<OAuth2LoginPresenter> presenterProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public OAuth2LoginActivity_MembersInjector(Provider<OAuth2LoginPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OAuth2LoginActivity> create(
      Provider<OAuth2LoginPresenter> presenterProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new OAuth2LoginActivity_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(OAuth2LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPresenter(OAuth2LoginActivity instance,
      OAuth2LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(OAuth2LoginActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
