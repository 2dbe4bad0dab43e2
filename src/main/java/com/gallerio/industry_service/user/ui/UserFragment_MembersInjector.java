/*
 * Fills UserFragment's presenter field from a Provider as a Dagger MembersInjector. create wraps
 * the provider, and injectMembers calls get on it at each injection. injectPresenter does the
 * plain field assignment, so the fragment's presenter field must be visible within this package.
 */
package com.gallerio.industry_service.user.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<com.gallerio.industry_service.user.ui.UserFragment> {
  private final Provider<UserContract.Presenter> presenterProvider;

  public UserFragment_MembersInjector(Provider<UserContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<com.gallerio.industry_service.user.ui.UserFragment> create(
      Provider<UserContract.Presenter> presenterProvider) {
    return new UserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(com.gallerio.industry_service.user.ui.UserFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(com.gallerio.industry_service.user.ui.UserFragment instance,
      UserContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
