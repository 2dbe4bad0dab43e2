/*
 * Dagger factory for the MyReservationsContract.Presenter. get() takes an OrderCreatePresenter and
 * a PayApi from their providers and passes them to ServiceModule.provideReservationsPresenter. The
 * static provideReservations throws if that module method yields null.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.user.reservations.MyReservationsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReservationsProvider implements Factory<MyReservationsContract.Presenter> {
  private final ServiceModule module;

  /**
   * In spite of its name, this provider yields an OrderCreatePresenter. The module receives it as
   * its view parameter.
   */
  private final Provider<OrderCreatePresenter> configProvider;

  private final Provider<PayApi> payApiProvider;

  public ReservationsProvider(ServiceModule module, Provider<OrderCreatePresenter> configProvider,
                              Provider<PayApi> payApiProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.payApiProvider = payApiProvider;
  }

  @Override
  public MyReservationsContract.Presenter get() {
    // The arguments are resolved in the order OrderCreatePresenter, then PayApi, once per call.
    return provideReservations(module, configProvider.get(), payApiProvider.get());
  }

  public static ReservationsProvider create(ServiceModule module,
                                            Provider<OrderCreatePresenter> configProvider, Provider<PayApi> payApiProvider) {
    return new ReservationsProvider(module, configProvider, payApiProvider);
  }

  public static MyReservationsContract.Presenter provideReservations(ServiceModule module,
                                                                     OrderCreatePresenter view, PayApi payApi) {
    // A null from the module surfaces here as an exception at injection time, not later at first
    // use.
    return Preconditions.checkNotNull(module.provideReservationsPresenter(view, payApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
