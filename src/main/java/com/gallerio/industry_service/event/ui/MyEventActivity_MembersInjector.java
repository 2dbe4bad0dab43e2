/*
 * Dagger members injector for MyEventActivity. It holds a provider of the presenter and, when
 * injectMembers runs, takes one presenter from the provider and writes it into the activity's
 * presenter field; the static injectPresenter does the same assignment for a given instance.
 */
package com.gallerio.industry_service.event.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEventActivity_MembersInjector implements MembersInjector<MyEventActivity> {
  private final Provider<MyEventContract.Presenter> presenterProvider;

  public MyEventActivity_MembersInjector(Provider<MyEventContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyEventActivity> create(
      Provider<MyEventContract.Presenter> presenterProvider) {
    return new MyEventActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyEventActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyEventActivity instance, MyEventContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
