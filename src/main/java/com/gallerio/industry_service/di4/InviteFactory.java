/*
 * Supplies InviteContract.Presenter objects by passing a UserApi from apiProvider to
 * ServiceModule.provideInvitePresenter through the static proxy, which throws NullPointerException
 * if the module yields null.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.invate.InviteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteFactory implements Factory<InviteContract.Presenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  public InviteFactory(ServiceModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Every call resolves the provider again and gets a new InvitePresenter, since the module
   * constructs one with new each time.
   */
  @Override
  public InviteContract.Presenter get() {
    return proxyProvideInvite(module, apiProvider.get());
  }

  public static InviteFactory create(ServiceModule module, Provider<UserApi> apiProvider) {
    return new InviteFactory(module, apiProvider);
  }

  public static InviteContract.Presenter proxyProvideInvite(ServiceModule instance, UserApi api) {
    return Preconditions.checkNotNull(instance.provideInvitePresenter(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
