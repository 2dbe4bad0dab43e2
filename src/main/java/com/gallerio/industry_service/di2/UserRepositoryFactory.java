/*
 * Dagger factory whose bound type is AppUpdater, built by HomeModule.provideUserRepository from a
 * UserApi pulled from its provider. The constructor and create only store the module and provider,
 * and get() forwards to the static provideUserRepository.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.app.AppUpdater;
import com.gallerio.industry_service.user.data.UserApi;

import javax.inject.Provider;

public final class UserRepositoryFactory implements dagger.internal.Factory<AppUpdater> {
  private final HomeModule component;

  private final Provider<UserApi> userApiProvider;

  public UserRepositoryFactory(HomeModule component, Provider<UserApi> userApiProvider) {
    this.component = component;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public AppUpdater get() {
    // The UserApi is fetched from its provider on every call rather than cached here.
    return provideUserRepository(component, userApiProvider.get());
  }

  public static UserRepositoryFactory create(HomeModule component,
      Provider<UserApi> userApiProvider) {
    return new UserRepositoryFactory(component, userApiProvider);
  }

  /**
   * Returns whatever the module builds for the given UserApi; a null result fails checkNotNull
   * with the quoted message.
   */
  public static AppUpdater provideUserRepository(HomeModule instance, UserApi userApi) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideUserRepository(userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
