/*
 * Creates MySettingManKeepContract.Presenter objects by giving a UserApi from apiProvider to
 * ServiceModule.provideManKeepPresenter. The static proxy null-checks what the module returns.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.mankeep.MySettingManKeepContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManKeepFactory implements Factory<MySettingManKeepContract.Presenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  public ManKeepFactory(ServiceModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MySettingManKeepContract.Presenter get() {
    return proxyProvideManKeep(module, apiProvider.get());
  }

  /**
   * Only stores the module and provider. Nothing is resolved until get() runs, so building the
   * factory never asks for a UserApi.
   */
  public static ManKeepFactory create(ServiceModule module, Provider<UserApi> apiProvider) {
    return new ManKeepFactory(module, apiProvider);
  }

  public static MySettingManKeepContract.Presenter proxyProvideManKeep(ServiceModule instance,
      UserApi api) {
    return Preconditions.checkNotNull(instance.provideManKeepPresenter(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
