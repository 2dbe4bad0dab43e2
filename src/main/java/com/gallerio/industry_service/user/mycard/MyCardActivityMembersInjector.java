/*
 * Puts the presenter into MyCardActivity by writing its field directly from a provider. create
 * wraps a provider in an injector, injectMembers fetches a presenter from it and hands the field
 * assignment to the static injectPresenter.
 */
package com.gallerio.industry_service.user.mycard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardActivityMembersInjector implements MembersInjector<MyCardActivity> {
  private final Provider<MyCardContract.Presenter> presenterProvider;

  public MyCardActivityMembersInjector(Provider<MyCardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCardActivity> create(
      Provider<MyCardContract.Presenter> presenterProvider) {
    return new MyCardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCardActivity instance) {
    // A presenter is requested from the provider on each call, so what is shared depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class sits in the
   * same package.
   */
  public static void injectPresenter(MyCardActivity instance, MyCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
