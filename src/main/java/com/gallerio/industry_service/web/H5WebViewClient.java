/*
 * Handles page-load events for the app's WebView. It reports load start and finish to callbacks
 * set by the hosting screen, writes the login session into the page, and turns tel: links into an
 * in-app call dialog. Each finished load schedules jsHandler half a second later, which runs the
 * pending script and then the finish callback. When the clear-history flag is set, the next
 * finished load clears back history and injects the session asynchronously, and that injection's
 * completion fires jsCallback. The WebView reference is taken from the start and finish events, so
 * injectUserInfo needs a page to have started loading first.
 */
package com.gallerio.industry_service.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.ui.TelCallDialog;
import com.gallerio.ui.BasePopupWindow;

import app.di.OAuth2Manager;
import app.crypto.DeviceUtils;

import org.json.JSONObject;

public class H5WebViewClient extends WebViewClient {
    public static int initialCode = 101;
    Activity activity;
    WebView webView;
    Callback jsCallback;
    Callback startCallback;
    Callback finishCallback;
    String pendingScript;
    boolean clearHistoryPending;

    // Runs the pending script and the finish callback shortly after a page has finished loading
    Handler jsHandler = new Handler((message) -> {
        if (pendingScript != null) {
            webView.loadUrl("javascript:" + pendingScript);
        }
        if (finishCallback != null) {
            finishCallback.invoke(null);
        }
        return true;
    });

    public H5WebViewClient(Activity activity) {
        this.activity = activity;
    }

    public void setClearHistory(boolean flag) {
        clearHistoryPending = flag;
    }

    // Writes the token and user info into the page's sessionStorage
    public void injectUserInfo(boolean syncMode) {
        // When no user is logged in, js stays empty and is still passed to loadUrl or
        // evaluateJavascript below.
        String js = "";
        if (OAuth2Manager.getInstance().isLoggedIn()) {
            String userinfo = OAuth2Manager.getInstance().getUserInfo().profile.logininfo.object2Json();
            try {
                JSONObject object = new JSONObject(userinfo);
                String ipAddress = DeviceUtils.getIpAddress(activity);
                if(ipAddress != null) {
                    // Keeps the part before any '%', so "fe80::1%wlan0" becomes "fe80::1" and the
                    // IPv6 zone suffix is dropped.
                    object.put("ip", ipAddress.split("%")[0]);
                }
                // The activity must implement IBaseActivity; a failed cast throws
                // ClassCastException, which the catch below turns into a toast.
                Location location = ((IBaseActivity) activity).getLastLocation();
                if(location != null) {
                    object.put("longitude", location.getLongitude());
                    object.put("latitude", location.getLatitude());
                }
                object.put("source", DeviceUtils.getDeviceTag() + ":app_1.1.0.8");
                object.put("device_info", DeviceUtils.getDeviceModel() + ", " + DeviceUtils.getAndroidSdkTag());
                userinfo = object.toString();
            } catch (Exception e) {
                ((IBaseActivity) activity).showToast("写入用户信息错误");
            }

            // If building the JSON failed, userinfo still holds the plain login-info string.
            // JSONObject.quote turns it into a quoted, escaped JavaScript string literal before it
            // is stored.
            js = "javascript:window.sessionStorage.setItem(\"token\", " + "'" + OAuth2Manager.getInstance().getAuthManager().getAccessToken().access_token + "'); " +
                    "window.sessionStorage.setItem(\"user_info\", " + " " + JSONObject.quote(userinfo) + ");";
        }
        // In sync mode, loadUrl runs the javascript: URL and gives no completion signal. Otherwise
        // evaluateJavascript runs it and fires jsCallback when it finishes.
        if (syncMode) {
            webView.loadUrl(js);
        } else {
            webView.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    if (jsCallback != null) {
                        jsCallback.invoke(null);
                    }
                }
            });
        }
    }

    public void setStartCallback(Callback startCallback) {
        this.startCallback = startCallback;
    }

    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        super.onPageCommitVisible(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this.webView = webView;

        // The flag is reset before injecting, so only the first finished load after
        // setClearHistory(true) clears history and leads to jsCallback.
        if(clearHistoryPending) {
            clearHistoryPending = false;
            webView.clearHistory();
            injectUserInfo(false);
        }

        // jsHandler ignores the message code 100. The 500 ms delay lets the page settle before the
        // pending script and finish callback run, and every finished load queues its own message.
        jsHandler.sendEmptyMessageDelayed(100, 500);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.webView = view;
        if (startCallback != null) {
            startCallback.invoke(null);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Cancelling makes any page with a certificate error fail to load instead of continuing.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        try {
            // For "tel:12345", the text after the 4-character scheme, "12345", goes to the dialog
            // and returning true consumes the load. If creating the dialog throws, returning false
            // lets WebView handle the URL itself.
            if (url.startsWith("tel:")) {
                String phoneNumber = url.substring(4);
                TelCallDialog dialog = (TelCallDialog) BasePopupWindow.createPopup(activity, R.layout.dialog_call_phone, TelCallDialog.class);
                dialog.setPhoneNumber(phoneNumber);
                dialog.showWithoutTitle(view);
                return true;
            }
        } catch (Exception ignore) {

        }

        return false;
    }

    public void setJsCallback(Callback commitCallback) {
        jsCallback = commitCallback;
    }

    public void setPendingScript(String script) {
        pendingScript = script;
    }

    public void setFinishCallback(Callback finishCallback) {
        this.finishCallback = finishCallback;
    }
}
