/*
 * Dagger factory for the InputPwdContract.Presenter binding; it is named after
 * LoginModule.provideFindCreditPresenter, which it calls with an AccountApi from its provider.
 */
package com.gallerio.oauth2_login.di;

import com.gallerio.find_account.InputPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.AccountApi;

public final class ProvideFindCreditPresenterFactory implements Factory<InputPwdContract.Presenter> {
  private final LoginModule module;

  private final Provider<AccountApi> dataProvider;

  public ProvideFindCreditPresenterFactory(LoginModule module,
      Provider<AccountApi> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public InputPwdContract.Presenter get() {
    // Each call gets the AccountApi from the provider and builds a new presenter through the
    // static method below.
    return provideFindCreditPresenter(module, dataProvider.get());
  }

  public static ProvideFindCreditPresenterFactory create(LoginModule module,
      Provider<AccountApi> dataProvider) {
    return new ProvideFindCreditPresenterFactory(module, dataProvider);
  }

  /**
   * Static so generated code can build the binding without a factory instance; a null result
   * throws NullPointerException with the message.
   */
  public static InputPwdContract.Presenter provideFindCreditPresenter(LoginModule instance,
      AccountApi accountApi) {
    return Preconditions.checkNotNull(instance.provideFindCreditPresenter(accountApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
