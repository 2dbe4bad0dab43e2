/*
 * Web search screen built on WebViewActivity that hides the toolbar and adds hooks into the loaded
 * page. initWebView puts a script into the action DTO that makes a page element with id cancel
 * call client.cancel(); the JavaScript-exposed cancel method closes the activity. The toolbar home
 * action walks back through web history before closing.
 */
package com.gallerio.industry_service.search;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

@Route(path="/gallerio/search_activity")
public class SearchActivity extends WebViewActivity {
    @Autowired(name="param")
    protected WebViewActionDto webViewAction;
    boolean hasBackButton = false;

    @Override
    public void initWebView() {
        String js =buildCancelScript();
        // Overwrites any inject_js the caller passed, then hands the DTO to the superclass through
        // actionDto before the superclass sets up the page.
        webViewAction.inject_js = js;
        actionDto=webViewAction;
        super.initWebView();
    }

    /**
     * Asks the page whether an element with id back exists, and evaluateJavascript returns that
     * result as the string true or false for parseBoolean. If the element exists, it is clicked;
     * otherwise the default back handling runs.
     */
    void checkWebBackButton()
    {
        // check if html has back button
        String js = "";
        js+="javascript:";
        js+="function checkBtnBack() {";
        js+="var btnBack=document.getElementById('back');";
        js+="return btnBack != null; }";
        js+="checkBtnBack();";
        ValueCallback<String> callback = new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                hasBackButton = Boolean.parseBoolean(value);
                if (hasBackButton) {
                    String clickJs = "javascript:";
                    clickJs+="var btnBack=document.getElementById('back');";
                    clickJs+= "btnBack.click();";
                    webContent.loadUrl(clickJs);
                } else {
                    // Uses the private helper because super inside this anonymous class would
                    // refer to ValueCallback's superclass, not the activity's.
                    superOnBackPress();
                }
            }
        };
        webContent.evaluateJavascript(js, callback);
    }

    String buildCancelScript()
    {
        String js = "";
        js+="var script = document.createElement('script');";
        js+="script.type = 'text/javascript';";

        js+="var btnCancel=document.getElementById('cancel');";
        js+="function cancel(){";
        js+="client.cancel();";
        js+="return true;";
        js+="}";

        // Wires the handler only if the cancel element already exists when the script runs.
        js+="if(btnCancel) {";
        js+="btnCancel.onclick=function(){cancel();};";
        js+="}";
        return js;
    }

    /**
     * Callable from page JavaScript, so the page's cancel element ends the activity through it.
     */
    @JavascriptInterface
    public void cancel()
    {
        finish();
    }

    /**
     * Runs the superclass back handling, bypassing this class's override.
     */
    private void superOnBackPress()
    {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite();
        toolBarView.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes back through the web history first, and closes the screen only when there
                // is no history left.
                if(webContent.canGoBack())
                {
                    webContent.goBack();
                }
                else
                    finish();
                return true;
        }
        return false;
    }
}
