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
    // Set once the URL is loaded; later location fixes then only update the location.
    boolean urlLoaded = false;

    @Override
    public void initWebView() {
        // Copy the routed action into the base field before the base setup, because both load
        // paths read its url.
        super.actionDto = actionDto;
        super.initWebView();
    }

    @Override
    protected void loadServiceUrl() {
        if (readyToLoad) {
            webContent.loadUrl(actionDto.url);
            urlLoaded = true;
        } else {
            readyToLoad = true;
        }
    }

    @Override
    protected void onLocationChanged2(Location location) {
        super.onLocationChanged2(location);
        // A location fix counts as a trigger only after the page has loaded and until the URL is
        // loaded; the next page then gets the user info, with the location, injected.
        if (pageLoaded && !urlLoaded) {
            webClient.setClearHistory(true);
            if (readyToLoad) {
                webContent.loadUrl(actionDto.url);
                urlLoaded = true;
            } else {
                readyToLoad = true;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location is requested at creation so its fix can supply one of the two triggers.
        startLocationUpdates();
    }
}
