/*
 * Shows a confirmation web page for a scanned code and lets that page close the screen. onCreate
 * injects a ScanUrlBuilder, builds the page URL from the routed scanParam, then calls
 * loadConfirmPage. loadConfirmPage registers this activity as the JavaScript object "client" and
 * loads the URL with an Authorization header taken from the current access token. After each page
 * load, ConfirmWebViewClient runs a script that wires the page's cancel-login button to
 * client.onClickCancel, which finishes the activity.
 */
package com.gallerio.scan.ui;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.oauth2_login.R;
import com.gallerio.ui.BaseWebActivity;
import com.gallerio.user.AccessTokenEntity;

import app.di.OAuth2Manager;
import app.scan.di.DaggerScanConfirmComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/oauth/scan_confirm")
public class ScanConfirmActivity extends BaseWebActivity
        implements ScanConfirmView {

    @BindView(R.id.content_scan_result) WebView confirmView;
    @Autowired(name = "param") String scanParam;
    @Inject ScanUrlBuilder urlBuilder;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oauth2_scan_confirm);
        toolbar = findViewById(R.id.toolbar_scan_result);
        setupToolbar(true);
        setStatusBarWhite();
        // Injection has to come before the next line, because urlBuilder stays null until this
        // component fills it.
        DaggerScanConfirmComponent.builder().setDependency(OAuth2Manager
                .getInstance().getComponent())
                .build().inject(this);
        loadConfirmPage(urlBuilder.buildUrl(scanParam));
    }

    public void loadConfirmPage(String confirmUrl){
        // The name must match the object that buildInjectScript calls. Registering it before
        // loadUrl makes it visible to the first page.
        confirmView.addJavascriptInterface(this, "client");
        confirmView.setWebViewClient(new ConfirmWebViewClient());
        Map<String, String> headers = new HashMap<>();
        AccessTokenEntity t = OAuth2Manager.getInstance().getAuthManager().getAccessToken();
        // The header value is token_type and access_token joined by one space, for example "Bearer
        // abc123". t is read without a null check, so an access token must exist before this
        // screen opens.
        headers.put("Authorization", t.token_type+" "+t.access_token);
        confirmView.loadUrl(confirmUrl, headers);
        configureWebView(confirmView);
        String url = confirmView.getUrl();
    }

    public class ConfirmWebViewClient extends WebViewClient {
        @Override public void onPageFinished(WebView view, String url){
            super.onPageFinished(view, url);
            // Posting runs the script later from the view's message queue rather than inside the
            // onPageFinished callback itself.
            view.post(new Runnable() {
                @Override public void run() {
                    view.loadUrl("javascript:"+buildInjectScript());
                }
            });
        }
    }

    /**
     * The script sets an onclick on the element with id cancel-login that calls
     * client.onClickCancel(). If the page has no such element, btnCancel is null and the script
     * stops at that assignment.
     */
    String buildInjectScript(){
        String injectScript = "";
        injectScript += "var script = document.createElement('script');";
        injectScript += "script.type = 'text/javascript';";
        injectScript += "var btnCancel=document.getElementById('cancel-login');";
        injectScript += "btnCancel.onclick=function(){onClickCancel();};";
        injectScript += "function onClickCancel(){";
        injectScript += "client.onClickCancel();";
        injectScript += "return true;};";
        injectScript += "console.log(\"inject finish\")";
        return injectScript;
    }

    /**
     * Called from page JavaScript on a WebView thread rather than from the activity's own code; it
     * closes this screen.
     */
    @JavascriptInterface public void onClickCancel(){
        finish();
    }

    @Override protected void onResume() {
        super.onResume();
    }
}
