/*
 * Dagger factory for HelpContract.HelpPresenter that hands a ContentApi from its provider to
 * LoginModule.provideHelpPresenter.
 */
package com.gallerio.oauth2_login.di;

import com.gallerio.oauth2_login.ui.help.HelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.ContentApi;

public final class ProvideHelpPresenterFactory implements Factory<HelpContract.HelpPresenter> {
  private final LoginModule module;

  private final Provider<ContentApi> dataProvider;

  public ProvideHelpPresenterFactory(LoginModule module, Provider<ContentApi> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public HelpContract.HelpPresenter get() {
    // The ContentApi is requested at call time, not at construction, and this class keeps no
    // instance between calls.
    return provideHelpPresenter(module, dataProvider.get());
  }

  public static ProvideHelpPresenterFactory create(LoginModule module,
      Provider<ContentApi> dataProvider) {
    return new ProvideHelpPresenterFactory(module, dataProvider);
  }

  public static HelpContract.HelpPresenter provideHelpPresenter(LoginModule instance,
      ContentApi contentApi) {
    // Static so callers can skip the factory object; a null return throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideHelpPresenter(contentApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
