/*
 * Supplies FollowOverviewContract.FollowOverviewPresenter objects built by
 * ServiceModule.provideFollowPresenter from a UserApi. get() resolves the provider, then delegates
 * to the static proxy, which null-checks the module's result.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.contacts.follow.FollowOverviewContract;
import com.gallerio.industry_service.user.data.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowFactory implements Factory<FollowOverviewContract.FollowOverviewPresenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  public FollowFactory(ServiceModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public FollowOverviewContract.FollowOverviewPresenter get() {
    return proxyProvideFollow(module, apiProvider.get());
  }

  public static FollowFactory create(ServiceModule module, Provider<UserApi> apiProvider) {
    return new FollowFactory(module, apiProvider);
  }

  /**
   * The module shown returns new FollowOverviewPresenterImpl(api), which is never null. The check
   * can only fire if an overriding ServiceModule subclass returns null.
   */
  public static FollowOverviewContract.FollowOverviewPresenter proxyProvideFollow(
      ServiceModule instance, UserApi api) {
    return Preconditions.checkNotNull(instance.provideFollowPresenter(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
