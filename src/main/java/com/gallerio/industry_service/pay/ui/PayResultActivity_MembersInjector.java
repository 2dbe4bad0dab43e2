package com.gallerio.industry_service.pay.ui;

import com.gallerio.industry_service.payment.PayResultContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's protected presenter field. This works because this class is in the same
 * package.
 */
public final class PayResultActivity_MembersInjector implements MembersInjector<PayResultActivity> {
  private final Provider<PayResultContract.PayResultPresenter> presenterProvider;

  public PayResultActivity_MembersInjector(Provider<PayResultContract.PayResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayResultActivity> create(
      Provider<PayResultContract.PayResultPresenter> presenterProvider) {
    return new PayResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayResultActivity instance) {
    // Runs from inject() in onCreate, so presenter is set before attachView is called.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayResultActivity instance, PayResultContract.PayResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
