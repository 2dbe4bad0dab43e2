/*
 * Dagger MembersInjector that fills MyFollowOverviewActivity's package-visible presenter field
 * from a Provider. injectMembers takes a fresh value from the provider on every call, and the
 * static injectPresenter lets a component assign the field directly; either way the activity sees
 * the presenter only through the FollowOverviewPresenter interface.
 */
package com.gallerio.industry_service.contacts.follow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowOverviewActivity_MembersInjector implements MembersInjector<MyFollowOverviewActivity> {
  private final Provider<FollowOverviewContract.FollowOverviewPresenter> provider;

  public MyFollowOverviewActivity_MembersInjector(Provider<FollowOverviewContract.FollowOverviewPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyFollowOverviewActivity> create(Provider<FollowOverviewContract.FollowOverviewPresenter> provider) {
    return new MyFollowOverviewActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MyFollowOverviewActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(MyFollowOverviewActivity instance,
      FollowOverviewContract.FollowOverviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
