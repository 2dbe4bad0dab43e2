/*
 * Shows an H5 page in a WebView, with the target URL and options carried in actionDto. onCreate
 * builds the preload URL. initWebView then decides whether the URL belongs to the H5 service or to
 * the account pages, and setupWebView wires up H5WebViewClient and FileChooserChromeClient and
 * starts loading. Service URLs load the preload page first; when session injection there
 * completes, the commit callback loads the real service URL. After each finished load, the toolbar
 * title is updated and a script defines JavaScript helpers on "client" that call the
 * @JavascriptInterface methods here. A login broadcast writes the session into the current page
 * again.
 */
package com.gallerio.industry_service.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.Callback;
import com.gallerio.Base.JsonBean;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.QrCodeScanUtil;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.network.GallerioHandler;
import com.gallerio.ui.BaseWebActivity;

import app.di.OAuth2Manager;
import app.crash.CrashLogger;
import app.crypto.DeviceUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/gallerio/web_content")
public class WebViewActivity extends BaseWebActivity {
    @BindView(R.id.web_content)
    protected WebView webContent;
    @BindView(R.id.appbar_web)
    protected View toolBarView;
    protected String preloadUrl = "";
    @Autowired(name = "param")
    protected WebViewActionDto actionDto;
    protected H5WebViewClient webClient;
    protected FileChooserChromeClient chromeClient;
    /**
     * Cleared when a page starts loading and set once the client script has been injected after it
     * finishes.
     */
    protected boolean pageLoaded;
    protected boolean isServiceUrl;
    protected boolean isOwnPage;

    /**
     * Registered in onCreate and unregistered in onDestroy. After a login it writes the new
     * session into the page through loadUrl, without waiting for it to complete.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            webClient.injectUserInfo(true);
        }
    };

    @CallSuper
    public void initWebView() {
        // actionDto and its url must already be set when this runs, because both are read here.
        isServiceUrl = actionDto.url.startsWith(getString(R.string.h5_service_addr));
        // The bridge and the session header go only to the app's own pages: the H5 service and
        // the account pages (the real-name page calls client.updateUserInfo).
        isOwnPage = isServiceUrl || actionDto.url.startsWith(getString(R.string.oauth_addr));
        if (isOwnPage) {
            webContent.addJavascriptInterface(this, "client");
        }
    }

    public void setupWebView() {
        configureWebView(webContent);
        webClient = new H5WebViewClient(this);
        webClient.setJsCallback(loadCommitCallback);
        chromeClient = new FileChooserChromeClient(this);
        webClient.setStartCallback(loadStartCallback);
        webClient.setFinishCallback(loadFinishCallback);
        webClient.setPendingScript(actionDto.inject_js);
        webContent.setWebViewClient(webClient);
        webContent.setWebChromeClient(chromeClient);
        Map<String, String> headers = new HashMap<>();
        String tk = "";
        // The header value is the token type and the access token joined by a space, for example
        // "Bearer abc123". Loads done through loadServiceUrl do not carry it.
        tk = OAuth2Manager.getInstance().getAuthManager().getAccessToken().token_type
                + " " +
                OAuth2Manager.getInstance().getAuthManager().getAccessToken().access_token;
        headers.put("Authorization", tk);
        // Service pages go through the preload page first so the session can be injected
        if (isServiceUrl) {
            // With the flag set, the preload page's finish clears history and injects the session
            // asynchronously; that completion then calls onPreloadFinish.
            webClient.setClearHistory(true);
            webContent.loadUrl(preloadUrl,headers);
        } else {
            // Without the flag, a finished load neither injects the session nor fires the commit
            // callback; only the login broadcast can inject it.
            webClient.setClearHistory(false);
            if (isOwnPage) {
                webContent.loadUrl(actionDto.url,headers);
            } else {
                webContent.loadUrl(actionDto.url);
            }
        }

    }

    // Defines the page-side "client" bridge functions that forward to the native interface
    protected void injectClientScript() {
        String js = "";
        js = "javascript: ";
        js += "if(client == null) {";
        js += "client = {};}";
        // g_fns is a page-global function that passes action completions to onActionFinish.
        js += "g_fns = function(actionName, id){ ";
        js += "client.onActionFinish(actionName, id);";
        js += "};";
        js += "client.doLogin = function(){";
        js += "client.clientLogin();";
        js += "};";
        js += "client.back = function() {";
        js += "client.doBack();";
        js += "return true;";
        js += "};";
        js += "client.sendMsg = function(info) {";
        js += "client.doSendMsg(info);";
        js += "return true;";
        js += "};";
        js += "client.finish = function() {";
        js += "client.doClose();";
        js += "return true;";
        js += "};";
        js += "client.getToken = function() {";
        js += "return client.getAcToken();";
        js += "};";
        js += "client.getToken = function() {";
        js += "return client.getAcToken();";
        js += "};";
        js += "client.getUserInfo = function() {";
        js += "return client.getUserInfo_native();";
        js += "};";
        js += "client.getProfile = function() {";
        js += "return client.getProfile_native();";
        js += "};";

        js += "client.getProfile = function() {";
        js += "return client.getProfile_native();";
        js += "};";

        js += "client.getLocation = function() {";
        js += "return client.getLocation_native();";
        js += "};";

        js += "client.getDeviceModel = function() {";
        // The device model and OS tag are built into the script as string literals at injection
        // time, not read when the page calls them.
        js += "return '" + DeviceUtils.getDeviceModel() + "';";
        js += "};";

        js += "client.getAppVersion = function() {";
        js += "return '1108';";//1.1.0.8
        js += "};";

        js += "client.getOsVersion = function() {";
        js += "return '" + DeviceUtils.getAndroidSdkTag() + "';";
        js += "};";

        js += "client.scanQRCode = function() {";
        js += "client.scanQRCode_native();";
        js += "};";
        // Runs as a javascript: URL after every finished load, so each new page gets the helpers
        // defined again.
        webContent.loadUrl(js);
    }

    /**
     * These fire on H5WebViewClient events: start from onPageStarted, finish from its delayed
     * handler, and commit after asynchronous session injection.
     */
    protected Callback loadStartCallback = (o) -> {
        pageLoaded = false;
    };

    protected Callback loadFinishCallback = (o) -> {
        onLoadFinish();
    };

    protected Callback loadCommitCallback = (o) -> {
        onPreloadFinish();
    };

    protected void onPreloadFinish() {
        if(webContent == null) return;
        //  具体服务URL
        if (webContent.getUrl().equals(preloadUrl)) {
            webClient.setClearHistory(false);
            loadServiceUrl();
        }
    }

    protected void onLoadFinish() {
        if(webContent == null) return;

        CrashLogger.logInfo("onLoadFinish", "--->" + webContent.getUrl());

        setTitle2(webContent.getTitle());

        injectClientScript();
        pageLoaded = true;
    }

    protected void loadServiceUrl() {
        webContent.loadUrl(actionDto.url);
    }

    protected void registerLoginReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST");
        registerReceiver(loginReceiver, intentFilter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The service base address with "pre_load" appended. A base ending in "/" gives
        // ".../pre_load". It must be set before setupWebView loads it.
        preloadUrl = getString(R.string.h5_service_addr) + "pre_load";
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        initToolbar("", true);
        // initWebView must run before setupWebView, which reads isServiceUrl and isOwnPage.
        initWebView();
        setupWebView();
        registerLoginReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerLoginReceiver in onCreate.
        unregisterReceiver(loginReceiver);
    }

    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @JavascriptInterface
    public void onActionFinish(final String actionName, String id) {

    }

    @JavascriptInterface
    public void clientLogin() {
        OAuth2Manager.getInstance().startLogin(this);
    }

    /**
     * Bridge calls arrive on a WebView thread, not the main thread. Back and close are handed to
     * backHandler and finishHandler instead of being run directly here.
     */
    @JavascriptInterface
    public void doBack() {
        backHandler.sendMessage();
    }

    @JavascriptInterface
    public void doClose() {
        finishHandler.sendMessage();
    }

    @JavascriptInterface
    public void doSendMsg(String jsonContent) {
        // Parses the page's JSON into a ContactEntity and opens the send-message route with it.
        ContactEntity contact = (ContactEntity) JsonBean.json2Object(jsonContent, ContactEntity.class);
        navigateWithSerializable("/gallerio/send_msg", contact);
    }

    @JavascriptInterface
    public String getAcToken() {
        return OAuth2Manager.getInstance().getAuthManager().getAccessToken().access_token;
    }

    @JavascriptInterface
    public String getLocation_native() {
        // Reads getLastLocation twice, longitude first. For example, 116.4 and 39.9 give the
        // string "[116.4, 39.9]".
        double[] arr = new double[]{getLastLocation()
                .getLongitude(), getLastLocation()
                .getLatitude()};

        return Arrays.toString(arr);
    }


    @JavascriptInterface
    public String getProfile_native() {
        return OAuth2Manager.getInstance().getUserInfo().profile.object2Json();
    }

    @JavascriptInterface
    public String getUserInfo_native() {
        return OAuth2Manager.getInstance().getUserInfo().profile.logininfo.object2Json();
    }

    @JavascriptInterface
    public void scanQRCode_native() {
        QrCodeScanUtil.startCaptureScan(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1009 matches the request code that FileChooserChromeClient starts the chooser with. The
        // "result" extra is read only when requestCode 1002 arrives with resultCode 313.
        if (requestCode == 1009) {
            chromeClient.onFileChooserResult(resultCode, data);
        } else if (requestCode == 1002 && resultCode == 313) {
            String uniqueCode = data.getStringExtra("result");
            QrCodeScanUtil.handleScanResult(this, uniqueCode);
        }
    }

    @Override
    public void onBackPressed() {
        // With backHistory set, back walks the page history. The entry just before the current one
        // is checked so that stepping back onto the preload page closes the activity instead.
        if (actionDto.backHistory) {
            if (webContent.canGoBack()) {
                WebBackForwardList backForwardList = webContent.copyBackForwardList();
                int backPos = backForwardList.getCurrentIndex() - 1;
                WebHistoryItem backItem = backForwardList.getItemAtIndex(backPos);
                String url = backItem.getUrl();
                // Do not go back onto the preload page
                if (url.contains(preloadUrl)) {
                    super.onBackPressed();
                } else {
                    webContent.goBack();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up button acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    GallerioHandler backHandler = new GallerioHandler() {
        @Override
        public void handleMessage() {
            onBackPressed();
        }
    };

    GallerioHandler finishHandler = new GallerioHandler() {
        @Override
        public void handleMessage() {
            finish();
        }
    };
}
