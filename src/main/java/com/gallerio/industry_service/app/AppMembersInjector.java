package com.gallerio.industry_service.app;

import com.gallerio.industry_service.user.data.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * AppComponentImpl calls only the static injectUserApi. This instance form reads the provider on
 * each call to injectMembers, so repeated injections can store different UserApi objects.
 */
public final class AppMembersInjector implements MembersInjector<GallerioApp> {
  private final Provider<UserApi> userApiProvider;

  public AppMembersInjector(final Provider<UserApi> userApiProviderParam) {
    this.userApiProvider = userApiProviderParam;
  }

  public static MembersInjector<GallerioApp> create(final Provider<UserApi> userApiProviderParam) {
    return new AppMembersInjector(userApiProviderParam);
  }

  @Override
  public void injectMembers(final GallerioApp instance) {
    injectUserApi(instance,userApiProvider.get());
  }

  public static void injectUserApi(final GallerioApp instance,final UserApi userApi) {
    instance.userApi = userApi;
  }
}
