/*
 * Dagger members injector for PayResultActivity. Each injectMembers call takes one presenter from
 * the provider and stores it through the static setter.
 */
package com.gallerio.industry_service.pay.ui;

import com.gallerio.industry_service.pay.presenter.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultActivity_MembersInjector implements MembersInjector<PayResultActivity> {
  private final Provider<PayContract.PayPresenter> presenterProvider;

  public PayResultActivity_MembersInjector(Provider<PayContract.PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayResultActivity> create(
      Provider<PayContract.PayPresenter> presenterProvider) {
    return new PayResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write; it relies on presenter being protected, which also grants access within
   * this package.
   */
  public static void injectPresenter(PayResultActivity instance, PayContract.PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
