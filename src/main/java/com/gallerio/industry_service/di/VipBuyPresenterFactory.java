/*
 * Provides VipBuyContract.Presenter objects by delegating to YellowPageModule.vipBuyPresenter. The
 * static provideVipBuyPresenter is for callers that already hold the dependencies, while get()
 * first pulls one value from each of its three providers. The module's result is checked, so a
 * null turns into a NullPointerException instead of being injected.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.ui.yellow_page.VipBuyContract;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.pay.data.PayApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipBuyPresenterFactory implements Factory<VipBuyContract.Presenter> {
    private final YellowPageModule module;

    private final Provider<OrderCreatePresenter> orderCreatePresenterProvider;

    private final Provider<PayApi> payApiProvider;

    private final Provider<ContactsApi> contactsApiProvider;

    public VipBuyPresenterFactory(
      YellowPageModule module,
      Provider<OrderCreatePresenter> orderCreatePresenterProvider,
      Provider<PayApi> payApiProvider,
      Provider<ContactsApi> contactsApiProvider) {
      this.module = module;
      this.orderCreatePresenterProvider = orderCreatePresenterProvider;
      this.payApiProvider = payApiProvider;
      this.contactsApiProvider = contactsApiProvider;
    }

    /**
     * Equivalent to the constructor; it stores the providers without calling any of them.
     */
    public static VipBuyPresenterFactory create(
        YellowPageModule module,
        Provider<OrderCreatePresenter> orderCreatePresenterProvider,
        Provider<PayApi> payApiProvider,
        Provider<ContactsApi> contactsApiProvider) {
      return new VipBuyPresenterFactory(module, orderCreatePresenterProvider, payApiProvider, contactsApiProvider);
    }

    /**
     * Called directly by YellowPageComponentImpl with values it has already read from
     * AppComponent; the argument order matches the module method.
     */
    public static VipBuyContract.Presenter provideVipBuyPresenter(
        YellowPageModule instance,
        OrderCreatePresenter orderCreatePresenter,
        PayApi payApi,
        ContactsApi contactsApi) {
      return Preconditions.checkNotNull(instance.vipBuyPresenter(orderCreatePresenter, payApi, contactsApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VipBuyContract.Presenter get() {
      // Invokes each provider once per call, in argument order. Repeated get() calls can therefore
      // yield different presenters and dependencies unless the providers themselves cache.
      return provideVipBuyPresenter(module, orderCreatePresenterProvider.get(), payApiProvider.get(), contactsApiProvider.get());
    }
  }
