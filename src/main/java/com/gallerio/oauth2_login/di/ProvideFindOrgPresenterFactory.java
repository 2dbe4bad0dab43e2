/*
 * Dagger factory that yields FindAccountContract.Presenter by passing a provided AccountApi to
 * LoginModule.provideFindOrgPresenter.
 */
package com.gallerio.oauth2_login.di;

import com.gallerio.find_account.FindAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.AccountApi;

public final class ProvideFindOrgPresenterFactory implements Factory<FindAccountContract.Presenter> {
  private final LoginModule module;

  private final Provider<AccountApi> dataProvider;

  /**
   * Holds the module and the provider unchanged; nothing is fetched until get() runs, so building
   * the factory does not create an AccountApi.
   */
  public ProvideFindOrgPresenterFactory(LoginModule module, Provider<AccountApi> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public FindAccountContract.Presenter get() {
    return provideFindOrgPresenter(module, dataProvider.get());
  }

  public static ProvideFindOrgPresenterFactory create(LoginModule module,
      Provider<AccountApi> dataProvider) {
    return new ProvideFindOrgPresenterFactory(module, dataProvider);
  }

  public static FindAccountContract.Presenter provideFindOrgPresenter(LoginModule instance,
      AccountApi accountApi) {
    // The checkNotNull wrapper turns a null from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideFindOrgPresenter(accountApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
