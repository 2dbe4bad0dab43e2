/*
 * Hosts the home screen. Dagger fills in the tab fragments and the presenter, the tabs are stacked
 * in one container, and the bottom navigation bar switches between them. onCreate injects first,
 * then attaches the presenter, builds the fragments and wires the bar, because all of those read
 * the injected fields. After that it registers the login, logout, cancel, network-error and
 * message-count receivers and the WeChat SDK. onDestroy unregisters them and clears the
 * application session. currentFragment is the state shared by initFragments and
 * NavigationListener: it always names the fragment that is currently shown.
 */
package com.gallerio.industry_service.home.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.app.PageActions;
import com.gallerio.industry_service.app.QrCodeScanUtil;
import com.gallerio.industry_service.circle.CircleFragment;
import com.gallerio.industry_service.di2.DaggerActivityComponent;
import com.gallerio.industry_service.event.ui.EventFragment;
import com.gallerio.industry_service.recruitment.ui.RecruitmentFragment;
import com.gallerio.industry_service.training.train_home.TrainingFragment;
import com.gallerio.industry_service.user.ui.UserFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di.OAuth2Manager;
import app.crypto.DeviceUtils;

import javax.inject.Inject;

@Route(path = "/gallerio/home")
public class MainActivity extends IBaseActivity implements MainContract.View2 {
    /**
     * The Dagger component in onCreate fills these fields. initFragments adds the fragments to
     * R.id.FramePage, so injection must come before it.
     */
    @Inject HomeFragment homeFragment;
    @Inject TrainingFragment trainingFragment;
    @Inject CircleFragment sharedHelper;
    @Inject EventFragment eventFragment;
    @Inject UserFragment userFragment;
    @Inject MainContract.Presenter presenter;
    @Inject RecruitmentFragment recruitmentFragment;
    @Inject UserAuthFragment userAuthFragment;
    /**
     * MainActivity_ViewBinding sets this from R.id.debug_warning. It is given text only when the
     * app is debuggable.
     */
    @BindView(R.id.debug_warning) TextView warningView;

    /**
     * The fragment shown in R.id.FramePage. NavigationListener casts it to Fragment and hides it
     * before showing the next tab, so it must always hold a fragment that initFragments added.
     */
    PageActions currentFragment;
    BottomNavigationView bottomNavView;
    NavigationListener navListener = new NavigationListener();
    /**
     * Registered for the login-cancel action, so cancelling login closes this activity.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
    BroadcastReceiver loginFailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };
    /**
     * Shows the "msg" extra as a toast and skips null or empty text.
     */
    BroadcastReceiver netErrorReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String text = intent.getStringExtra("msg");
            if(text != null && !text.isEmpty())
                showToast(text);
        }
    };
    /**
     * Passes the "msgNum" extra (0 when absent) to showError on each non-null tab among training,
     * event and user.
     */
    BroadcastReceiver messageNumReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int msgNum = intent.getIntExtra("msgNum", 0);
            if(trainingFragment != null) {
                trainingFragment.showError(msgNum);
            }
            if(eventFragment != null) {
                eventFragment.showError(msgNum);
            }
            if(userFragment != null) {
                userFragment.showError(msgNum);
            }
        }
    };

    /**
     * Fired on a successful OAuth2 login; it dismisses the auth dialog and reloads the home page.
     */
    BroadcastReceiver oauthLoginReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs refreshAuthFragment, which dismisses the account panel's dialog and asks the
            // presenter to refresh, before the home dialog is dismissed.
            refreshAuthFragment();
            homeFragment.dismissDialog();
        }
    };
    BroadcastReceiver refreshTokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };
    /**
     * Hides the account panel's loading state and confirms the logout with a toast.
     */
    BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            userAuthFragment.hideLoading();
            showToast("您已成功注销登陆");
        }
    };

    /**
     * WeChat open SDK handle created in registerWechat. wechatRegisterReceiver calls registerApp
     * on it, so that receiver relies on registerWechat having run first.
     */
    private IWXAPI wxApi;
    BroadcastReceiver wechatRegisterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            wxApi.registerApp(getString(R.string.wechat_appid));
        }
    };


    private void initFragments() {
        // The account panel stays above the tabs. Every tab is added once and hidden; the
        // navigation listener only hides the current one and shows the next.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments the manager restored into the container are removed in the same transaction.
        // The container then holds only the freshly injected instances.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.FramePage) {
                transaction.remove(restored);
            }
        }
        // userAuthFragment and homeFragment stay visible. The other four tabs are hidden right
        // after they are added, and the whole set goes in a single commit.
        transaction
                .add(R.id.FramePage, userAuthFragment)
                .add(R.id.FramePage, homeFragment)
                .add(R.id.FramePage, trainingFragment).hide(trainingFragment)
                .add(R.id.FramePage, eventFragment).hide(eventFragment)
                .add(R.id.FramePage, recruitmentFragment).hide(recruitmentFragment)
                .add(R.id.FramePage, userFragment).hide(userFragment)
                .show(homeFragment)
                .commit();
        // Must match the fragment left shown, because the first tab switch hides currentFragment.
        currentFragment = homeFragment;
    }
    /**
     * Creates the API handle with the app id from resources and registers it. The receiver repeats
     * registerApp each time the refresh action arrives, until onDestroy unregisters it.
     */
    private void registerWechat() {
        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_appid), true);
        wxApi.registerApp(getString(R.string.wechat_appid));

        registerReceiver(wechatRegisterReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Lets content draw behind the status bar. The layout-stable and fullscreen-layout flags
     * extend the decor view under the bar, and the bar colour becomes transparent. The
     * statusColorId argument is not read.
     */
    @Override
    protected void setStatusBarTransparent(int statusColorId) {
        // 设置Activity的状态栏背景颜色为透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
    /**
     * Moves the bar to itemId and then calls the listener directly. Once the bar reports itemId as
     * selected, the listener's equality check returns false, so the tab is not switched a second
     * time.
     */
    public void selectNavigationItem(int itemId) {
        bottomNavView.setSelectedItemId(itemId);
        navListener.onNavigationItemSelected(bottomNavView.getMenu().findItem(itemId));
    }
    /**
     * Asks the account panel to request an access token.
     */
    protected void resetAuthFragment() {
        userAuthFragment.requestAccessToken();
    }
    /**
     * Called from onCreate when the user is already logged in, and from oauthLoginReceiver after a
     * login.
     */
    protected void refreshAuthFragment() {
        userAuthFragment.dismissDialog();
        // the signed-in user's own page is created if missing and loaded
        presenter.refresh();
    }

    /**
     * Each request code is acted on only together with its paired result code. For example, code
     * 1002 with 313 passes the "result" extra to QrCodeScanUtil, and 1008 with 318 moves to the
     * event tab. 1008 is also the request code MenuFragment uses when it opens the reservation and
     * market pages.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 1002 && resultCode == 313) {
            QrCodeScanUtil.handleScanResult(this, data.getStringExtra("result"));
        }
        if(requestCode == 1008 && resultCode == 318) {
            selectNavigationItem(R.id.navigation_event);
        }

        // Results for 1011 and 1012 are forwarded to the training and event fragments unchanged.
        // Any other pair goes no further than super.
        if(requestCode == 1011 && resultCode == 320) {
            trainingFragment.onActivityResult(requestCode, resultCode, data);
        }
        if(requestCode == 1012 && resultCode == 321) {
            eventFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * onRequestPermissionsResult calls this once camera access is granted.
     */
    public void onClickScan() {
        QrCodeScanUtil.startCaptureScan(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The debug label is set only for debuggable builds. In other builds the view keeps its
        // layout text.
        if(DeviceUtils.isDebuggable(this)) {
            warningView.setText("debug环境, v1.1.0.8");
        }
        // On re-creation the saved login is resumed. Its success callback sends, to this package
        // only, the same login action that oauthLoginReceiver is registered for further down.
        if(savedInstanceState != null) {
            OAuth2Manager.getInstance().getAuthManager().resumeLogin(info -> {
                Intent orderIntent = new Intent();
                orderIntent.setAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST");
                orderIntent.setPackage(getPackageName());
                sendBroadcast(orderIntent);
            }, null);
        }

        // Fills every @Inject field. attachView, openMainPage, initFragments and the receivers
        // below all read those fields, so this call must stay ahead of them.
        DaggerActivityComponent.builder().appComponent(((GallerioApp)getApplication()).getAppComponent()).build().inject(this);
        presenter.attachView(this);
        presenter.openMainPage();

        toolbar = findViewById(R.id.toolbar_home);
        setupToolbar(false);
        initFragments();

        //下方导航栏
        bottomNavView = findViewById(R.id.nav_view);
        bottomNavView.setOnNavigationItemSelectedListener(navListener);
        bottomNavView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // The listener is attached first. Whether or not the bar already had home selected, home
        // stays the visible tab, because the listener at most hides and re-shows homeFragment.
        bottomNavView.setSelectedItemId(R.id.navigation_home);

        // Each receiver gets its own filter with one action and is registered as not exported, so
        // broadcasts from other apps do not reach it.
        IntentFilter oauth2Filter = new IntentFilter();
        oauth2Filter.addAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST");
        ContextCompat.registerReceiver(this, oauthLoginReceiver, oauth2Filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter refreshTokenFilter = new IntentFilter();
        refreshTokenFilter.addAction("com.gallerio.oauth2_login.REFRESH_ACCESS_TOKEN");
        ContextCompat.registerReceiver(this, refreshTokenReceiver, refreshTokenFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter logoutFilter = new IntentFilter();
        logoutFilter.addAction("com.gallerio.oauth2_login.OAUTH2_LOGOUT_BROADCAST");
        ContextCompat.registerReceiver(this, logoutReceiver, logoutFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter cancelFilter = new IntentFilter();
        cancelFilter.addAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_CANCEL_BROADCAST");
        ContextCompat.registerReceiver(this, finishReceiver, cancelFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter loginFailFilter = new IntentFilter();
        loginFailFilter.addAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_FAIL_BROADCAST");
        ContextCompat.registerReceiver(this, loginFailReceiver, loginFailFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter netErrorFilter = new IntentFilter();
        netErrorFilter.addAction("com.gallerio.industry_service.NetWorkException");
        ContextCompat.registerReceiver(this, netErrorReceiver, netErrorFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter messageNumFilter = new IntentFilter();
        messageNumFilter.addAction("com.gallerio.industry_service.message_num");
        ContextCompat.registerReceiver(this, messageNumReceiver, messageNumFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Registered after the receivers above. Its receiver is added through registerReceiver
        // rather than ContextCompat.
        registerWechat();
        // A user who is already logged in gets the dialog dismissed and the presenter refreshed
        // without waiting for a login broadcast.
        if(OAuth2Manager.getInstance().isLoggedIn()) {
            refreshAuthFragment();
        }
        // Runs last in onCreate, after the layout and fragments are in place.
        setStatusBarTransparent(android.R.color.transparent);
    }

    /**
     * onCreate and registerWechat register eight receivers, and each is unregistered here. A new
     * receiver needs a matching unregisterReceiver call. The app session is cleared at the end.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(oauthLoginReceiver);
        unregisterReceiver(logoutReceiver);
        unregisterReceiver(wechatRegisterReceiver);
        unregisterReceiver(finishReceiver);
        unregisterReceiver(netErrorReceiver);
        unregisterReceiver(messageNumReceiver);
        unregisterReceiver(refreshTokenReceiver);
        unregisterReceiver(loginFailReceiver);

        ((GallerioApp) getApplication()).clearSession();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1001:
                // Only request code 1001 is handled. The scan starts when the first permission is
                // CAMERA and it was granted. An empty grantResults, or a denial, leads to the
                // toast instead.
                if (grantResults.length > 0 && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onClickScan();
                } else {
                    showToast("必须授予摄像头权限才能启动扫一扫功能！");
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Adds a "hasOpen" flag in the persistable variant of the save callback.
        outState.putBoolean("hasOpen", true);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Every time the window gains focus, the account panel shows its loading state again.
        if(hasFocus) {
            userAuthFragment.showLoading();
        }
    }


    public void openMyMessages() {
        // A logged-out user is sent to login and goes no further. A logged-in user is routed to
        // the message types page.
        if(!OAuth2Manager.getInstance().isLoggedIn()) {
            //如果未登录，触发登录事件
            OAuth2Manager.getInstance().startLogin(this);
            return;
        }
        navigate("/gallerio/mymessagetype");
    }

    /**
     * Returns false for the item that is already selected, which leaves the bar unchanged and
     * skips the fragment work. Otherwise it hides currentFragment, shows the chosen tab in one
     * transaction and returns true, so the bar marks the item as selected.
     */
    class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            if(bottomNavView.getSelectedItemId() == item.getItemId()) {
                return false;
            }

            // The cast requires every PageActions stored in currentFragment to also be a Fragment.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().hide((Fragment) currentFragment);
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    transaction.show(homeFragment);
                    currentFragment = homeFragment;
                    break;

                case R.id.navigation_training:
                    transaction.show(trainingFragment);
                    // showLoading is called on every tab except home when it is shown.
                    trainingFragment.showLoading();
                    currentFragment = trainingFragment;
                    break;

                case R.id.navigation_event:
                    transaction.show(eventFragment);
                    eventFragment.showLoading();
                    currentFragment = eventFragment;
                    break;

                case R.id.navigation_recruitment:
                    transaction.show(recruitmentFragment);
                    recruitmentFragment.showLoading();
                    currentFragment = recruitmentFragment;
                    break;

                case R.id.navigation_user:
                    transaction.show(userFragment);
                    userFragment.showLoading();
                    currentFragment = userFragment;
                    break;
            }
            // An id outside the five cases only hides the current fragment, and currentFragment is
            // left unchanged.
            transaction.commit();
            return true;
        }
    }
}
