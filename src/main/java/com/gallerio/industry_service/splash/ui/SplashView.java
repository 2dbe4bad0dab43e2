/*
 * Contract that SplashActivity implements for the presenter's login check.
 */
package com.gallerio.industry_service.splash.ui;

import com.gallerio.Base.BaseView;

public interface SplashView extends BaseView {
    void checkLogin();
    void onNotLoggedIn();
}
