/*
 * Shows the verification web page and reports back when its complete button is pressed.
 * initWebView attaches a script that makes btnCompleteToBack call client.updateUserInfo. That call
 * signals completeHandler, which sets result 328, broadcasts the user info intent, reloads the
 * profile and finishes the activity.
 */
package com.gallerio.industry_service.user.ui;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.network.GallerioHandler;

import app.di.OAuth2Manager;

@Route(path = "/gallerio/VerifiedInfoActivity")
public class VerifiedInfoActivity extends WebViewActivity {

    @Autowired(name = "param")
    WebViewActionDto param;

    /**
     * updateUserInfo runs on the WebView's bridge thread rather than the main thread, so it only
     * signals this handler, which does the activity work.
     */
    GallerioHandler completeHandler = new GallerioHandler() {
        @Override
        public void handleMessage() {
            super.handleMessage();
            VerifiedInfoActivity.this.setResult(328);

            VerifiedInfoActivity.this.getApplication()
                    .sendBroadcast(new Intent("com.gallerio.oauth2_login.OAUTH2_USER_INFO_BROADCAST"));

            OAuth2Manager.getInstance().getAuthManager().loadProfile(null, null);
            VerifiedInfoActivity.this.finish();
        }
    };

    @Override
    public void initWebView() {
        // param must already be injected, because its inject_js is overwritten here before the
        // base class sets up the page.
        actionDto = param;
        actionDto.inject_js = buildInjectJs();
        super.initWebView();
    }

    @JavascriptInterface
    public void updateUserInfo(){
        completeHandler.sendMessage();
    }

    String buildInjectJs() {
        String contents = "javascript:";
        contents += "var child=document.getElementById('btnCompleteToBack');";
        contents += "console.log(child);";
        contents += "child.onclick=function(){updateUserInfo();};";
        contents += "function updateUserInfo(){";
        contents += "client.updateUserInfo();";
        contents += "return true;};";

        return contents;
    }
}
