/*
 * Dagger members injector for UserProtocolActivity. injectMembers takes one
 * UserProtocolContract.Presenter from the provider and passes it to the static injectPresenter.
 * That method writes the activity's presenter field directly, so the field cannot be private and
 * stays null until injection runs.
 */
package com.gallerio.oauth2_login.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProtocolActivity_MembersInjector implements MembersInjector<UserProtocolActivity> {
  private final Provider<UserProtocolContract.Presenter> presenterProvider;

  public UserProtocolActivity_MembersInjector(
      Provider<UserProtocolContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProtocolActivity> create(
      Provider<UserProtocolContract.Presenter> presenterProvider) {
    return new UserProtocolActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserProtocolActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserProtocolActivity instance,
      UserProtocolContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
