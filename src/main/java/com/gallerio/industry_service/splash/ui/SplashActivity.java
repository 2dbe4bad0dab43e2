/*
 * Runs the splash screen: a three-second countdown on first-time guide pages, then a route to the
 * login screen or to home. onCreate injects dependencies, attaches the presenter and starts the
 * timer. It then starts the login check and the crash-log upload. Every exit (timer end, either
 * skip button, the guide's begin button) goes through clickedSkip2. clickedSkip2 reads needLogin,
 * which onNotLoggedIn or the login-failure callback set to true. Login opened with request code
 * 10000 comes back through onActivityResult, which finishes this screen.
 */
package com.gallerio.industry_service.splash.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.adapter.IndicatorAdapter;
import com.gallerio.industry_service.splash.di.DaggerSplashComponent;
import com.gallerio.industry_service.splash.data.SplashPresenter;

import app.prefs.AppPreferences;
import app.crypto.DeviceUtils;

import javax.inject.Inject;

public class SplashActivity extends IBaseActivity implements SplashView {
    @Inject
    SplashPresenter presenter;
    @Inject
    AppPreferences preferencesManager;
    @BindView(R.id.view_page_splash)
    ViewPager splashPage;
    @BindView(R.id.btn_skip_splash)
    TextView btnSkip;
    @BindView(R.id.btn_skip_splash_2)
    View btnSkip2;
    @BindView(R.id.splash_indicator)
    RecyclerView indicatorView;
    IndicatorAdapter indicatorAdapter;
    SplashPagerAdapter pagerAdapter;
    /**
     * True when "splash_flag" is not yet stored; decides whether the guide is shown and whether
     * the flag is written on leaving.
     */
    boolean firstRun;
    /**
     * Read only when the user leaves, so it reflects whatever the login check had reported by
     * then.
     */
    boolean needLogin;

    /**
     * On the login-fail action, it opens the token screen under the same request code that
     * onActivityResult handles, and closes this screen.
     */
    BroadcastReceiver failReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            navigateForResult("/oauth/getAccessToken", 10000);
            finish();
        }
    };

    int splashDuration = 3000;
    CountDownTimer countDownTimer = new CountDownTimer(splashDuration, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds to the nearest second: 2980 ms gives 2.98 + 0.5 = 3.48, floored to "3s"; 1490
            // ms gives 1.99, floored to "1s".
            btnSkip.setText(String.format("%ss", (int) Math.floor(millisUntilFinished / 1000.0 + 0.5)));
        }

        @Override
        public void onFinish() {
            // The countdown ends the same way a user skip does.
            skip();
        }
    };

    void skip(){
        clickedSkip2();
    }

    void applyTransparentStatusBar(View topView) {
        // Lets the layout draw under the status bar; the padding set below keeps content clear of
        // it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        topView.setPadding(0, DeviceUtils.getStatusBarHeight(this), 0, 0);
    }

    @OnClick(R.id.btn_skip_splash)
    public void clickedSkip() {
        skip();
    }

    @OnClick(R.id.btn_skip_splash_2)
    public void clickedSkip2() {
        if (firstRun) {
            // Once the guide is done, the flag is stored so later launches skip it.
            preferencesManager.putBoolean("splash_flag", true);
        }
        // Cancelling here keeps onFinish from calling skip a second time after a manual skip.
        countDownTimer.cancel();
        if(needLogin){
            // This screen stays open; onActivityResult closes it when login returns.
            navigateForResult("/oauth/getAccessToken", 10000);
        }
        else {
            navigate("/gallerio/home");
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Cancelled on every finish, so the timer cannot fire skip on a finishing activity.
        countDownTimer.cancel();
    }

    @Override
    public void checkLogin() {
        // Success and failure both announce the result as local broadcasts with the OAuth2 login
        // actions; failure also shows a toast and makes the next skip open login.
        presenter.autoLogin(o -> {
            Intent intent = new Intent();
            intent.setAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST");
            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);
        }, o -> {
            showToast("登陆信息过期，请重新登陆");
            Intent intent = new Intent();
            intent.setAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_FAIL_BROADCAST");
            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent);
            needLogin = true;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10000){
            // A missing result Intent counts as a failed login.
            boolean success = data != null ? data.getBooleanExtra("success", false) : false;
            if(success){
                navigate("/gallerio/home");
            }
            // Finishes for both outcomes, so a failed login leaves the app instead of returning to
            // the splash.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection must come before attachView and every other use of presenter or
        // preferencesManager.
        DaggerSplashComponent
                .builder()
                .appComponent(((GallerioApp) getApplication()).getAppComponent())
                .build()
                .inject(this);
        this.presenter.attachView(this);
        applyTransparentStatusBar(findViewById(R.id.root_splash));
        // Started for every launch; on first run it is cancelled again below, and the guide
        // replaces it.
        countDownTimer.start();

        checkLogin();
        presenter.uploadLog();

        splashPage.setVisibility(View.GONE);
        btnSkip2.setVisibility(View.GONE);
        indicatorView.setVisibility(View.GONE);
        // Read before the guide setup below, which depends on it.
        firstRun = !preferencesManager.getPreferences().contains("splash_flag");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_FAIL_BROADCAST");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(failReceiver, intentFilter);

        // Guide pages and indicator are only prepared on first launch, where the guide stands in
        // for the countdown: its skip and begin buttons move on.
        if (firstRun) {
            splashPage.setVisibility(View.VISIBLE);
            countDownTimer.cancel();
            pagerAdapter = new SplashPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            indicatorAdapter = new IndicatorAdapter(this);
            indicatorAdapter.setItemLayout(R.layout.item_splash_indicator);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            splashPage.setAdapter(pagerAdapter);
            indicatorView.setLayoutManager(linearLayoutManager);
            // The indicator dot count follows the pager's page count (3).
            indicatorAdapter.setCount(pagerAdapter.getCount());
            indicatorAdapter.setSelected(0);
            indicatorView.setAdapter(indicatorAdapter);
            splashPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Page 2 is the last guide page, which shows its own begin button, so the skip
                    // button and dots are hidden. They are only made visible here, on a page
                    // change.
                    if (position == 2) {
                        btnSkip2.setVisibility(View.GONE);
                        indicatorView.setVisibility(View.GONE);
                    } else {
                        btnSkip2.setVisibility(View.VISIBLE);
                        indicatorAdapter.setSelected(position);
                        indicatorAdapter.notifyDataSetChanged();
                        indicatorView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(failReceiver);
        countDownTimer.cancel();
    }

    @Override
    public void onNotLoggedIn() {
        // Called directly by autoLogin when no device code is stored.
        needLogin = true;
    }


}
