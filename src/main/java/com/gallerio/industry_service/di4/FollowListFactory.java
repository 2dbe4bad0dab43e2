/*
 * Creates MyFollowContract.MyFollowPresenter objects by giving a UserApi from apiProvider to
 * ServiceModule.provideFollowListPresenter, with the static proxy rejecting a null result.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.contacts.follow.MyFollowContract;
import com.gallerio.industry_service.user.data.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowListFactory implements Factory<MyFollowContract.MyFollowPresenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  public FollowListFactory(ServiceModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Resolves apiProvider on each call, and the presenter returned is a new MyFollowPresenterImpl
   * every time, never a cached one.
   */
  @Override
  public MyFollowContract.MyFollowPresenter get() {
    return proxyProvideFollowList(module, apiProvider.get());
  }

  public static FollowListFactory create(ServiceModule module, Provider<UserApi> apiProvider) {
    return new FollowListFactory(module, apiProvider);
  }

  public static MyFollowContract.MyFollowPresenter proxyProvideFollowList(ServiceModule instance,
      UserApi api1) {
    return Preconditions.checkNotNull(instance.provideFollowListPresenter(api1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
