package com.gallerio.industry_service.app;

import com.gallerio.industry_service.user.data.UserApi;

import e.g_2;

import javax.inject.Provider;

/**
 * AppComponentImpl calls only the static injectUserApi. This instance form reads the provider on
 * each call to a, so repeated injections can store different UserApi objects.
 */
public final class AppMembersInjector implements g_2<GallerioApp> {
  private final Provider<UserApi> userApiProvider;

  public AppMembersInjector(final Provider<UserApi> userApiProviderParam) {
    this.userApiProvider = userApiProviderParam;
  }

  public static g_2<GallerioApp> create(final Provider<UserApi> userApiProviderParam) {
    return new AppMembersInjector(userApiProviderParam);
  }

  @Override
  public void a(final GallerioApp instance) {
    injectUserApi(instance,userApiProvider.get());
  }

  public static void injectUserApi(final GallerioApp instance,final UserApi userApi) {
    instance.userApi = userApi;
  }
}
