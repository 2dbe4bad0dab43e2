/*
 * Dagger factory that yields a ReservationContract.Presenter from HomeModule.providePayPresenter,
 * fed with a PayApi and an OrderCreatePresenter taken from their providers. The constructor and
 * create only store the module and the two providers, and get() hands them to the static
 * provideHomePresenter, which does the work and rejects a null result.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.home.ui.ReservationContract;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;

import javax.inject.Provider;

public final class HomePresenterFactory implements dagger.internal.Factory<ReservationContract.Presenter> {
  private final HomeModule component;

  private final Provider<PayApi> payApiProvider;

  private final Provider<OrderCreatePresenter> orderCreatePresenterProvider;

  public HomePresenterFactory(
      HomeModule component,
      Provider<PayApi> payApiProvider,
      Provider<OrderCreatePresenter> orderCreatePresenterProvider) {
    this.component = component;
    this.payApiProvider = payApiProvider;
    this.orderCreatePresenterProvider = orderCreatePresenterProvider;
  }

  @Override
  public ReservationContract.Presenter get() {
    // Both providers are queried again on every call, so each get() builds its presenter from
    // fresh provider output.
    return provideHomePresenter(component, payApiProvider.get(), orderCreatePresenterProvider.get());
  }

  public static HomePresenterFactory create(
      HomeModule component,
      Provider<PayApi> payApiProvider,
      Provider<OrderCreatePresenter> orderCreatePresenterProvider) {
    return new HomePresenterFactory(component, payApiProvider, orderCreatePresenterProvider);
  }

  /**
   * The parameter named homeApi is simply the PayApi passed through to providePayPresenter; a null
   * from the module fails checkNotNull with the quoted message.
   */
  public static ReservationContract.Presenter provideHomePresenter(
      HomeModule instance, PayApi homeApi, OrderCreatePresenter orderCreatePresenter) {
    return dagger.internal.Preconditions.checkNotNull(instance.providePayPresenter(homeApi, orderCreatePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
