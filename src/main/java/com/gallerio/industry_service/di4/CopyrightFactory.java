package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.copyright.CopyRightContract;
import com.gallerio.industry_service.user.data.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CopyrightFactory implements Factory<CopyRightContract.CopyRightPresenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  public CopyrightFactory(ServiceModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CopyRightContract.CopyRightPresenter get() {
    return proxyProvideCopyright(module, apiProvider.get());
  }

  /**
   * Same as the constructor: no dependency is resolved here, and the provider is only asked for a
   * UserApi inside get().
   */
  public static CopyrightFactory create(ServiceModule module, Provider<UserApi> apiProvider) {
    return new CopyrightFactory(module, apiProvider);
  }

  public static CopyRightContract.CopyRightPresenter proxyProvideCopyright(ServiceModule instance,
      UserApi api) {
    return Preconditions.checkNotNull(instance.provideCopyrightPresenter(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
