/*
 * Dagger members injector that fills PayChannelDialog's presenter field. Each injectMembers call
 * fetches one value from the provider and hands it to the static setter.
 */
package com.gallerio.industry_service.pay.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayChannelDialog_MembersInjector implements MembersInjector<PayChannelDialog> {
  private final Provider<PayContract.PayPresenter> presenterProvider;

  public PayChannelDialog_MembersInjector(Provider<PayContract.PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayChannelDialog> create(
      Provider<PayContract.PayPresenter> presenterProvider) {
    return new PayChannelDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayChannelDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works because presenter has package access and this class
   * shares that package.
   */
  public static void injectPresenter(PayChannelDialog instance, PayContract.PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
