/*
 * Dagger factory for the PrivacyContract.Presenter. get() resolves a UserApi from its provider and
 * passes it to ServiceModule.providePrivacyPresenter. The static provideUserPrivacy throws if the
 * module returns null.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.privacy.PrivacyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPrivacyProvider implements Factory<PrivacyContract.Presenter> {
  private final ServiceModule module;

  private final Provider<UserApi> userApiProvider;

  public UserPrivacyProvider(ServiceModule module, Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public PrivacyContract.Presenter get() {
    // A UserApi is fetched on every call. Sharing across presenters depends solely on how the
    // provider is scoped.
    return provideUserPrivacy(module, userApiProvider.get());
  }

  public static UserPrivacyProvider create(ServiceModule module, Provider<UserApi> userApiProvider) {
    return new UserPrivacyProvider(module, userApiProvider);
  }

  public static PrivacyContract.Presenter provideUserPrivacy(ServiceModule module, UserApi userApi) {
    return Preconditions.checkNotNull(module.providePrivacyPresenter(userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
