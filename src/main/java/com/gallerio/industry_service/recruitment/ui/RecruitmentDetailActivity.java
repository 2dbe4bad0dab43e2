/*
 * Shows a recruitment detail page in the inherited web view, reached through the route
 * /gallerio/recruitment_detail with a WebViewActionDto passed as 'param'. initWebView hands that
 * dto to the base class together with a script that wires the page's 'to-jobs' element to the
 * bridge method back(). back() finishes the activity through finishHandler2. After each page load,
 * checkFinishButton asks the page whether 'to-jobs' exists; once it does, the back key closes the
 * activity instead of going through the base class's back handling.
 */
package com.gallerio.industry_service.recruitment.ui;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.network.GallerioHandler;

@Route(path = "/gallerio/recruitment_detail")
public class RecruitmentDetailActivity extends WebViewActivity {

    /**
     * Filled by the ARouter injector from the 'param' extra; initWebView reads it, so it must be
     * set by then.
     */
    @Autowired(name = "param")
    WebViewActionDto dto;

    /**
     * back() only posts a message here because JavascriptInterface methods are called on a WebView
     * background thread, not the UI thread; handleMessage does the actual finish.
     */
    GallerioHandler finishHandler2=new GallerioHandler() {
        @Override
        public void handleMessage() {
            super.handleMessage();
            RecruitmentDetailActivity.this.finish();
        }
    };

    /**
     * Set only by checkFinishButton and never reset, so once one loaded page had 'to-jobs' it
     * stays true for later pages.
     */
    boolean finishReady;

    @Override
    public void initWebView() {
        // inject_js is written before super.initWebView so it is already on actionDto when the
        // base class sets the view up.
        actionDto = dto;
        actionDto.inject_js=buildInjectScript();
        super.initWebView();
    }

    @Override
    protected void onLoadFinish() {
        super.onLoadFinish();
        checkFinishButton();
    }

    // When the page has a 'to-jobs' element, the back key closes the activity directly
    void checkFinishButton(){
        if(webContent==null)
            return;
        // The script defines a function returning whether 'to-jobs' exists and then calls it, so
        // its value becomes the evaluation result.
        String js="javascript: function checkFinishBtn(){";
        String getId = "var child = document.getElementById('to-jobs');";
        js+=getId;
        js+="return child != null; }";
        js+="checkFinishBtn();";

        webContent.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // evaluateJavascript delivers the result as JSON text, so "true" parses to true
                // while "false" or "null" give false.
                Boolean has=Boolean.parseBoolean(value);
                if(has){
                    finishReady=true;
                }
            }
        });
    }

    // Makes a click on the 'to-jobs' element call back() through the JS bridge
    String buildInjectScript(){
        // If the page has no 'to-jobs' element nothing is attached; the click handler calls
        // client.back(), so the bridge object must be registered under the name client.
        String scripts="";
        String getId = "var child = document.getElementById('to-jobs');";
        scripts+=getId;
        scripts+="if(child)";
        scripts+="child.onclick=function(){";
        scripts+="client.back()";
        scripts+="};";

        return scripts;
    }

    @JavascriptInterface
    public void back(){
        finishHandler2.sendMessage();
    }

    @Override
    public void onBackPressed() {
        // With finishReady set, the activity closes at once without the base class's back
        // handling.
        if(finishReady){
            finish();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
