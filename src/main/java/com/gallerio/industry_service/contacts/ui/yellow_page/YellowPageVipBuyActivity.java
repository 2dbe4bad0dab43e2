/*
 * Shows the VIP purchase web page and turns its pay action into a membership request. initWebView
 * injects a script that redirects the page's client.startPay to doPay, which calls the presenter,
 * and the presenter reports success back through showMemberSuccess. A pay-finish broadcast shows
 * the same message, so the receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di.YellowPageComponentImpl;
import com.gallerio.industry_service.training.data.ExamPlanDetailActionDto;
import com.gallerio.industry_service.web.WebViewActivity;

import app.crypto.DeviceUtils;

import javax.inject.Inject;

@Route(path = "/gallerio/vip_buy")
public class YellowPageVipBuyActivity extends WebViewActivity implements VipBuyContract.View2{
    /**
     * Filled from the "param" extra by the ARouter autowired helper; initWebView needs it to be
     * set.
     */
    @Autowired(name = "param")
    protected ExamPlanDetailActionDto actionDto;

    @Inject
    VipBuyContract.Presenter presenter;

    /**
     * Any matching broadcast shows the success toast; the intent's contents are not read.
     */
    BroadcastReceiver payFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showMemberSuccess();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_yellow_page_vip;
    }

    @Override
    public void initWebView() {
        // Requires actionDto to be non-null. The script is set before the DTO becomes the base
        // class's actionDto and super.initWebView runs.
        actionDto.inject_js = buildInjectJs();
        super.actionDto = actionDto;
        super.initWebView();
    }

    // Script that makes the page's startPay call back into doPay()
    String buildInjectJs() {
        // The script replaces startPay on the page's window.client object, so the page must expose
        // client for the override to work; the replacement calls doPay and then returns true.
        String startPayJs = "";
        startPayJs += "var script = document.createElement('script');";
        startPayJs += "script.type = 'text/javascript';";
        startPayJs += "window['client'].startPay = function(){";
        startPayJs += "client.doPay();";
        startPayJs += "return true;};";
        return startPayJs;
    }

    void setupToolbarMargin() {
        // Moves the toolbar below the transparent status bar; its layout params must be
        // RelativeLayout params.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolBarView.getLayoutParams();
        params.topMargin = DeviceUtils.getStatusBarHeight(this);
        toolBarView.setLayoutParams(params);
    }

    @JavascriptInterface
    public void doPay() {
        presenter.receiveMember(webContent);
    }

    @Override
    public void showMemberSuccess() {
        showToast("会员资格已申请，等待审核完成");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GallerioApp app = (GallerioApp) getApplication();
        // The presenter must be injected and attached before doPay can reach it and deliver
        // results.
        YellowPageComponentImpl.builder().setAppComponent(app.getAppComponent()).build().inject(this);
        presenter.attachView(this);
        setStatusBarTransparent(R.color.color_FFF29800);
        setAppBarColor(android.R.color.transparent);
        setHomeIndicator(R.drawable.ic_back_black);
        setTitleColor(android.R.color.black);
        setupToolbarMargin();
        IntentFilter filter = new IntentFilter();
        // This action string must match the one used by whatever sends the pay-finish broadcast.
        filter.addAction("com.gallerio.industry_service.pay_finish");
        registerReceiver(payFinishReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
        unregisterReceiver(payFinishReceiver);
    }
}
