/*
 * Dagger factory for the concrete OAuth2LoginPresenter: get() draws an AuthManager and an
 * AppPreferences from two providers and passes both to LoginModule.provideOAuth2LoginPresenter.
 */
package com.gallerio.oauth2_login.di;

import com.gallerio.oauth2_login.ui.OAuth2LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.di.AuthManager;
import app.prefs.AppPreferences;

public final class ProvideOAuth2LoginPresenterFactory implements Factory<OAuth2LoginPresenter> {
  private final LoginModule module;

  /**
   * Despite its name, this provider yields the AuthManager; dataProvider below yields
   * AppPreferences.
   */
  private final Provider<AuthManager> contextProvider;

  private final Provider<AppPreferences> dataProvider;

  public ProvideOAuth2LoginPresenterFactory(LoginModule module,
      Provider<AuthManager> contextProvider, Provider<AppPreferences> dataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public OAuth2LoginPresenter get() {
    // Arguments go in the module method's order, AuthManager then AppPreferences; each call
    // fetches both again and builds a new presenter.
    return provideOAuth2LoginPresenter(module, contextProvider.get(), dataProvider.get());
  }

  public static ProvideOAuth2LoginPresenterFactory create(LoginModule module,
      Provider<AuthManager> contextProvider, Provider<AppPreferences> dataProvider) {
    return new ProvideOAuth2LoginPresenterFactory(module, contextProvider, dataProvider);
  }

  public static OAuth2LoginPresenter provideOAuth2LoginPresenter(LoginModule instance,
      AuthManager authManager, AppPreferences appPreferences) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOAuth2LoginPresenter(authManager, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
