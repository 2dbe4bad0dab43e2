/*
 * Creates MyFansContract.MyFansPresenter objects by passing a UserApi from apiProvider to
 * ServiceModule.provideFollowStatePresenter. The produced type is a fans presenter even though the
 * factory and module method speak of follow state, so match them by the method called here.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.contacts.follow.MyFansContract;
import com.gallerio.industry_service.user.data.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowStateFactory implements Factory<MyFansContract.MyFansPresenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  public FollowStateFactory(ServiceModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MyFansContract.MyFansPresenter get() {
    return proxyProvideFollowState(module, apiProvider.get());
  }

  public static FollowStateFactory create(ServiceModule module, Provider<UserApi> apiProvider) {
    return new FollowStateFactory(module, apiProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null. The module
   * shown returns new MyFansPresenterImpl(api1), so that path is not taken with it.
   */
  public static MyFansContract.MyFansPresenter proxyProvideFollowState(ServiceModule instance,
      UserApi api1) {
    return Preconditions.checkNotNull(instance.provideFollowStatePresenter(api1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
