/*
 * Dagger factory for the FaceAuthPolicyContract.Presenter binding: get() takes an AppPreferences
 * from its provider and passes it to LoginModule.provideFaceAuthPresenter.
 */
package com.gallerio.oauth2_login.di;

import com.gallerio.oauth2_login.ui.FaceAuthPolicyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prefs.AppPreferences;

public final class ProvideFaceAuthPresenterFactory implements Factory<FaceAuthPolicyContract.Presenter> {
  private final LoginModule module;

  private final Provider<AppPreferences> dataProvider;

  public ProvideFaceAuthPresenterFactory(LoginModule module,
      Provider<AppPreferences> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public FaceAuthPolicyContract.Presenter get() {
    // No caching here: every call fetches AppPreferences again and asks the module for a new
    // presenter.
    return provideFaceAuthPresenter(module, dataProvider.get());
  }

  public static ProvideFaceAuthPresenterFactory create(LoginModule module,
      Provider<AppPreferences> dataProvider) {
    return new ProvideFaceAuthPresenterFactory(module, dataProvider);
  }

  public static FaceAuthPolicyContract.Presenter provideFaceAuthPresenter(LoginModule instance,
      AppPreferences appPreferences) {
    // A null from the module method becomes a NullPointerException carrying this message, so a
    // non-nullable binding never hands null onward.
    return Preconditions.checkNotNull(instance.provideFaceAuthPresenter(appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
