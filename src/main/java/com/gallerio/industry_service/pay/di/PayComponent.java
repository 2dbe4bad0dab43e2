/*
 * Activity-scoped Dagger component for the payment screens: it takes shared dependencies from
 * AppComponent and uses PayModule to fill the presenter fields of PayResultActivity,
 * WXPayEntryActivity and PayChannelDialog.
 */
package com.gallerio.industry_service.pay.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.pay.ui.PayChannelDialog;
import com.gallerio.industry_service.pay.ui.PayResultActivity;
import com.gallerio.industry_service.wxapi.WXPayEntryActivity;
import com.gallerio.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = {AppComponent.class},
    modules = {PayModule.class}
)
public interface PayComponent {

    void inject(PayResultActivity activity);

    void inject(WXPayEntryActivity activity);

    void inject(PayChannelDialog dialog);
}
