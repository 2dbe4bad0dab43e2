/*
 * Dagger factory for the AccountVerifyContract.Presenter binding, calling
 * LoginModule.provideFindPersonPresenter with an AccountApi drawn from its provider on each get().
 */
package com.gallerio.oauth2_login.di;

import com.gallerio.find_account.AccountVerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.AccountApi;

public final class ProvideFindPersonPresenterFactory implements Factory<AccountVerifyContract.Presenter> {
  private final LoginModule module;

  private final Provider<AccountApi> dataProvider;

  public ProvideFindPersonPresenterFactory(LoginModule module,
      Provider<AccountApi> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public AccountVerifyContract.Presenter get() {
    return provideFindPersonPresenter(module, dataProvider.get());
  }

  /**
   * create() is the static entry point for building this factory and only forwards to the
   * constructor.
   */
  public static ProvideFindPersonPresenterFactory create(LoginModule module,
      Provider<AccountApi> dataProvider) {
    return new ProvideFindPersonPresenterFactory(module, dataProvider);
  }

  public static AccountVerifyContract.Presenter provideFindPersonPresenter(LoginModule instance,
      AccountApi accountApi) {
    // Rejects a null from the module with a NullPointerException carrying this message, as the
    // method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideFindPersonPresenter(accountApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
