/*
 * Dagger factory for the AuthContract.AuthView binding; it calls
 * LoginModule.provideObdaVioPresenter, which builds a FaceAuthPresenter, with an AppPreferences
 * from its provider.
 */
package com.gallerio.oauth2_login.di;

import com.gallerio.oauth2_login.ui.AuthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPreferences;

public final class ProvideObdaVioPresenterFactory implements Factory<AuthContract.AuthView> {
  private final LoginModule module;

  private final Provider<AppPreferences> dataProvider;

  public ProvideObdaVioPresenterFactory(LoginModule module,
      Provider<AppPreferences> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public AuthContract.AuthView get() {
    // Fetches AppPreferences on every call and keeps nothing between calls.
    return provideObdaVioPresenter(module, dataProvider.get());
  }

  public static ProvideObdaVioPresenterFactory create(LoginModule module,
      Provider<AppPreferences> dataProvider) {
    return new ProvideObdaVioPresenterFactory(module, dataProvider);
  }

  public static AuthContract.AuthView provideObdaVioPresenter(LoginModule instance,
      AppPreferences appPreferences) {
    // Static form used without a factory instance; a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideObdaVioPresenter(appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
