/*
 * Dagger members injector that sets the presenter field of FaceAuthPolicyActivity. injectMembers
 * takes one value from the provider and hands it to the static injectPresenter, which writes the
 * field directly. That field therefore cannot be private, and it stays null until injection has
 * run.
 */
package com.gallerio.oauth2_login.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceAuthPolicyActivity_MembersInjector implements MembersInjector<FaceAuthPolicyActivity> {
  private final Provider<FaceAuthPolicyContract.Presenter> presenterProvider;

  public FaceAuthPolicyActivity_MembersInjector(
      Provider<FaceAuthPolicyContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaceAuthPolicyActivity> create(
      Provider<FaceAuthPolicyContract.Presenter> presenterProvider) {
    return new FaceAuthPolicyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceAuthPolicyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FaceAuthPolicyActivity instance,
      FaceAuthPolicyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
