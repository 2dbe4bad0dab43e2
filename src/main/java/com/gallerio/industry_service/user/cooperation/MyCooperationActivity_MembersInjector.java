/*
 * Sets MyCooperationActivity's presenter field from a Dagger provider. injectMembers asks the
 * provider for a presenter and hands it to the static injectPresenter, which writes the
 * package-private field directly. The static form also lets a component assign an instance it
 * already holds.
 */
package com.gallerio.industry_service.user.cooperation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCooperationActivity_MembersInjector implements MembersInjector<MyCooperationActivity> {
  private final Provider<CooperationContract.CooperationPresenter> provider;

  public MyCooperationActivity_MembersInjector(Provider<CooperationContract.CooperationPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyCooperationActivity> create(
      Provider<CooperationContract.CooperationPresenter> provider) {
    return new MyCooperationActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MyCooperationActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(MyCooperationActivity instance,
      CooperationContract.CooperationPresenter presenter) {
    instance.presenter = presenter;
  }
}
