/*
 * Dagger MembersInjector that fills MyFollowActivity's package-visible presenter field from a
 * Provider. injectMembers takes a fresh provider value on every call, while the static
 * injectPresenter lets a component assign the field directly without creating an injector.
 */
package com.gallerio.industry_service.contacts.follow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowActivity_MembersInjector implements MembersInjector<MyFollowActivity> {
  private final Provider<MyFollowContract.MyFollowPresenter> provider;

  public MyFollowActivity_MembersInjector(Provider<MyFollowContract.MyFollowPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyFollowActivity> create(Provider<MyFollowContract.MyFollowPresenter> provider) {
    return new MyFollowActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MyFollowActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(MyFollowActivity instance,
      MyFollowContract.MyFollowPresenter presenter) {
    instance.presenter = presenter;
  }
}
