/*
 * Dagger MembersInjector that fills MyFansActivity's package-visible presenter field from a
 * Provider. injectMembers asks the provider for an instance on every call, and the static
 * injectPresenter lets a component assign the field directly without an injector instance.
 */
package com.gallerio.industry_service.contacts.follow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansActivity_MembersInjector implements MembersInjector<MyFansActivity> {
  private final Provider<MyFansContract.MyFansPresenter> provider;

  public MyFansActivity_MembersInjector(Provider<MyFansContract.MyFansPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MyFansActivity> create(Provider<MyFansContract.MyFansPresenter> provider) {
    return new MyFansActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MyFansActivity instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(MyFansActivity instance, MyFansContract.MyFansPresenter presenter) {
    instance.presenter = presenter;
  }
}
