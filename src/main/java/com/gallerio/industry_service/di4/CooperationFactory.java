/*
 * Supplies CooperationContract.CooperationPresenter instances built by
 * ServiceModule.provideCooperationPresenter from a UserApi drawn out of apiProvider. The factory
 * holds no state beyond the module and provider passed to its constructor or to create().
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.cooperation.CooperationContract;
import com.gallerio.industry_service.user.data.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CooperationFactory implements Factory<CooperationContract.CooperationPresenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  public CooperationFactory(ServiceModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call reads apiProvider again and yields a new presenter, since the module method
   * constructs a CooperationPresenterImpl with new every time.
   */
  @Override
  public CooperationContract.CooperationPresenter get() {
    return proxyProvideCooperation(module, apiProvider.get());
  }

  public static CooperationFactory create(ServiceModule module, Provider<UserApi> apiProvider) {
    return new CooperationFactory(module, apiProvider);
  }

  public static CooperationContract.CooperationPresenter proxyProvideCooperation(
      ServiceModule instance, UserApi api1) {
    return Preconditions.checkNotNull(instance.provideCooperationPresenter(api1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
