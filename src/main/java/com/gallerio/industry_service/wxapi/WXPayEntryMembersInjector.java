/*
 * Dagger members injector for WXPayEntryActivity. It holds a provider of the pay presenter, and on
 * injectMembers it passes one presenter from that provider to the PayResultActivity injector's
 * injectPresenter.
 */
package com.gallerio.industry_service.wxapi;

import com.gallerio.industry_service.pay.ui.PayResultActivity_MembersInjector;
import com.gallerio.industry_service.pay.presenter.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryMembersInjector implements MembersInjector<WXPayEntryActivity> {
    private final Provider<PayContract.PayPresenter> presenterProvider;

    public WXPayEntryMembersInjector(Provider<PayContract.PayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WXPayEntryActivity> create(Provider<PayContract.PayPresenter> presenterProvider) {
        return new WXPayEntryMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WXPayEntryActivity instance) {
        // get() is called on each injection, so the provider's scope decides whether instances are
        // shared.
        PayResultActivity_MembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }
}
