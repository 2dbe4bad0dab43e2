package com.gallerio.industry_service.home.ui;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

@Route(path = "/gallerio/edu_sign")
public class EduSignActivity extends WebViewActivity {

    @Autowired(name = "param")
    WebViewActionDto actionDto;

    // The URL is loaded on the second of the two triggers; the first only sets this flag.
    boolean readyToLoad = false;

    @Override
    public void initWebView() {
        // Copy the routed action into webAction before the base setup, because both load paths
        // read webAction.url.
        this.webAction = actionDto;
        super.initWebView();
    }

    @Override
    protected void loadServiceUrl() {
        if (readyToLoad) {
            webContent.loadUrl(webAction.url);
        } else {
            readyToLoad = true;
        }
    }

    @Override
    protected void onLocationReceived(Location location) {
        super.onLocationReceived(location);
        // A location fix counts as a trigger only after the page has loaded; it also marks
        // location as ready on the web client.
        if (pageLoaded) {
            webClient.setLocationReady(true);
            if (readyToLoad) {
                webContent.loadUrl(webAction.url);
            } else {
                readyToLoad = true;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location is requested at creation so its fix can supply one of the two triggers.
        requestLocation();
    }
}
