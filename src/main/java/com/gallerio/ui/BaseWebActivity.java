/*
 * Base activity for screens that host a WebView. configureWebView applies one shared set of
 * settings: JavaScript, DOM storage and database are on, mixed content runs in compatibility mode,
 * cross-access from file URLs is off, third-party cookies are accepted and the app cache is off.
 */
package com.gallerio.ui;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gallerio.Base.IBaseActivity;

public class BaseWebActivity extends IBaseActivity {

    /**
     * The same name that ScanConfirmActivity registers its JavaScript interface under.
     */
    public final String clientName = "client";

    public static final String TEL_PREFIX = "tel:";

    public void configureWebView(WebView view){
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//http和https混合
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, true);
        settings.setAppCacheEnabled(false);
        settings.setDefaultTextEncodingName("utf-8");
    }
}
