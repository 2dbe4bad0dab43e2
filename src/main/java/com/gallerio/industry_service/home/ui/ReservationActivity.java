/*
 * Shows the booking web page through WebViewActivity and bridges the page's payment call back to
 * native code. ARouter fills actionDto, and initWebView attaches a script so that client.startPay
 * forwards its argument to doPay. doPay decodes the payment JSON and passes control to the
 * presenter. Both the payment-finish and payment-cancel broadcasts open the my-reservations page
 * and close this screen.
 */
package com.gallerio.industry_service.home.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.JsonBean;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di2.DaggerActivityComponent;
import com.gallerio.industry_service.home.data.ReservationEntity;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.network.RESTResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Inject;

@Route(path = "/gallerio/reservations")
public class ReservationActivity extends WebViewActivity implements ReservationContract.View2 {
    /**
     * Filled from the "param" extra by the generated ARouter injector. initWebView dereferences
     * it, so it must be non-null by then.
     */
    @Autowired(name = "param")
    protected WebViewActionDto actionDto;
    @Inject ReservationContract.Presenter presenter;
    ReservationEntity reservation;

    /**
     * Both receivers build the same request. They are registered as not exported in onCreate and
     * removed in onDestroy.
     */
    BroadcastReceiver payFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WebViewActionDto wc = new WebViewActionDto();
            wc.url = getString(R.string.h5_service_addr) + "booking_service_pro_list";
            navigateWithObject("/gallerio/find_my_reservations", wc);
            finish();
        }
    };
    BroadcastReceiver payCancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 订单取消，直接跳转到我的订单页面
            WebViewActionDto wc = new WebViewActionDto();
            wc.url = getString(R.string.h5_service_addr) + "booking_service_pro_list";
            navigateWithObject("/gallerio/find_my_reservations", wc);
            finish();
        }
    };

    /**
     * 调用带参数的webview初始化
     */
    @Override
    public void initWebView() {
        // The script must be on actionDto before it becomes the base field and super.initWebView
        // runs.
        actionDto.inject_js = buildPayScript();
        super.actionDto = actionDto;
        super.initWebView();
    }

    /**
     * Returns one string. The startPay function it defines calls client.doPay with its argument
     * and returns true.
     */
    String buildPayScript() {
        String js = "";
        js += "var script = document.createElement('script');";
        js += "script.type = 'text/javascript';";

        //注册js对象
        js += "client.startPay = function(info){";
        js += "client.doPay(info);";
        js += "return true;";
        js += "}";
        return js;
    }
    //js返回参数
    @JavascriptInterface
    public void doPay(String json) {
        // Item is serialized back to JSON with Gson and parsed again as a ReservationEntity, which
        // turns the generic item into a typed one. The presenter receives webContent, not the
        // reservation. WebView runs JavaScript-interface methods off the UI thread.
        RESTResponse response = JsonBean.json2Object(json, RESTResponse.class);
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        String json2 = gson.toJson(response.Item);
        reservation = JsonBean.json2Object(json2, ReservationEntity.class);
        presenter.purchase(webContent);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        GallerioApp app = (GallerioApp) getApplication();
        // presenter can be used only after injection and attachView, which run after
        // super.onCreate.
        DaggerActivityComponent.builder().appComponent(app.getAppComponent()).build().inject(this);
        presenter.attachView(this);

        IntentFilter payFinishFilter = new IntentFilter("com.gallerio.industry_service.pay_finish");
        ContextCompat.registerReceiver(this, payFinishReceiver, payFinishFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter payCancelFilter = new IntentFilter("com.gallerio.industry_service.pay_cancel");
        ContextCompat.registerReceiver(this, payCancelReceiver, payCancelFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached first, and then both receivers registered in onCreate are
        // removed.
        presenter.detachView();
        unregisterReceiver(payFinishReceiver);
        unregisterReceiver(payCancelReceiver);
    }
}
