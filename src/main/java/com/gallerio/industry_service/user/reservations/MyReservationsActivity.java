/*
 * Web page for the user's reservations that can start a VIP purchase. initWebView takes the routed
 * params as the page action and adds a script that maps the page's client.startPay to
 * client.doPay. doPay asks the presenter to buy, passing the web view. A broadcast with the
 * pay-success action closes the screen. The presenter is attached in onCreate and detached in
 * onDestroy, where the receiver is also unregistered.
 */
package com.gallerio.industry_service.user.reservations;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

import javax.inject.Inject;

@Route(path = "/gallerio/find_my_reservations")
public class MyReservationsActivity extends WebViewActivity implements MyReservationsContract.View2{
    @Inject
    MyReservationsContract.Presenter presenter;

    @Autowired(name = "param")
    protected WebViewActionDto params;
    @Override
    public void initWebView() {
        // params is set by ARouter autowiring; if it is null, the next line throws
        // NullPointerException.
        actionDto = params;
        actionDto.inject_js = buildInjectedScript();
        super.initWebView();
    }

    /**
     * 构建需要注入到WebView中的js脚本代码
     */
    String buildInjectedScript() {
        String jsCode;
        String functionName;
        jsCode = "";
        jsCode +="var script = document.createElement('script');";

        jsCode +="script.type = 'text/javascript';";
        functionName = "client.startPay";
        // The replacement forwards info to client.doPay and returns true to the page.
        jsCode +=functionName+" = function(info){";
        jsCode += "client.doPay(info);";
        jsCode += "return true;}";

        return jsCode;
    }
    // --------------调用 立即支付 接口---------
    @JavascriptInterface
    public void doPay(String info){
        // The info string from the page is not used; the purchase starts from the commodity the
        // presenter fetches.
        presenter.buyVip(webContent);
    }

    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityComponentImpl.builder()
                .appComponent(((GallerioApp)getApplication()).getAppComponent())
                .build()
                .inject(this);
        presenter.attachView(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.gallerio.industry_service.pay_success");
        registerReceiver(finishReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(finishReceiver);
    }

    @Override
    public void reloadContent() {
        webContent.reload();
    }
}
