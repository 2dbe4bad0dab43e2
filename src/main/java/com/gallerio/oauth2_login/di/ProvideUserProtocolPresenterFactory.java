/*
 * Dagger factory for UserProtocolContract.Presenter, which LoginModule backs with a
 * PrivacyPolicyPresenter; get() passes a ContentApi from its provider to
 * provideUserProtocolPresenter.
 */
package com.gallerio.oauth2_login.di;

import com.gallerio.oauth2_login.ui.UserProtocolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.ContentApi;

public final class ProvideUserProtocolPresenterFactory implements Factory<UserProtocolContract.Presenter> {
  private final LoginModule module;

  private final Provider<ContentApi> dataProvider;

  public ProvideUserProtocolPresenterFactory(LoginModule module,
      Provider<ContentApi> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public UserProtocolContract.Presenter get() {
    // Every call asks the provider for ContentApi and the module for a fresh presenter; no result
    // is cached here.
    return provideUserProtocolPresenter(module, dataProvider.get());
  }

  public static ProvideUserProtocolPresenterFactory create(LoginModule module,
      Provider<ContentApi> dataProvider) {
    return new ProvideUserProtocolPresenterFactory(module, dataProvider);
  }

  public static UserProtocolContract.Presenter provideUserProtocolPresenter(LoginModule instance,
      ContentApi contentApi) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserProtocolPresenter(contentApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
