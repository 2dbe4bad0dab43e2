/*
 * Base activity that brings together toolbar and status-bar setup, ButterKnife binding, ARouter
 * navigation, a loading dialog with an optional timeout, custom toasts and popups, and location
 * tracking. onCreate injects ARouter fields and registers a receiver that finishes the activity
 * when the close-app broadcast arrives. onDestroy undoes this: it unbinds views, drops pending
 * dismiss messages, unregisters the receiver and stops location updates. startLocationUpdates asks
 * for permission when neither location permission is held, and onRequestPermissionsResult calls it
 * again once one is granted. Fixes from the GPS and network listeners go through
 * onLocationReceived, which keeps lastLocation and calls the onLocationChanged2 hook.
 */
package com.gallerio.Base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.gdcicnet.R;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;

import app.crash.CrashLogger;

public class IBaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Each activity of this class that is still alive has its receiver registered, so one
     * broadcast of this action finishes all of them.
     */
    public static final String ACTION_CLOSE_APP = "com.gallerio.gdcicnet.close_app";
    /**
     * The extra key used by every navigate helper here and in BaseFragment.
     */
    public static final String EXTRA_PARAM = "param";
    /**
     * Same value as the literal 101 that the loading-timeout handler posts and removes.
     */
    public static final int MSG_DISMISS_PROGRESS = 101;
    /**
     * Same value as the literal request code passed by startLocationUpdates.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 10013;
    protected AppBarLayout appBarLayout;
    BroadcastReceiver closeAppReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            IBaseActivity.this.finish();
        }
    };
    /**
     * The handler for the loading timeout. showLoadingWithTimeout sets it, and dismissLoading and
     * onDestroy clear it.
     */
    Handler handler;
    /**
     * The most recent accepted fix. It stays null until onLocationReceived takes the first one.
     */
    Location lastLocation;
    LocationListener networkListener;
    Unbinder unbinder;
    TextView titleView;
    protected Toolbar toolbar;
    /**
     * Titles longer than this are cut by setTitle2.
     */
    protected int titleMaxLength = 10;

    public Location getLastLocation() {
        return this.lastLocation;
    }

    void registerCloseReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_CLOSE_APP);
        registerReceiver(this.closeAppReceiver, filter);
    }

    public void showBackButton() {
        setHomeIndicator(R.drawable.ic_back);
    }

    protected void setStatusBarWhite() {
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(android.R.color.white));
        View decor = window.getDecorView();
        // light status bar: dark icons
        decor.setSystemUiVisibility(8192);
    }

    protected void setStatusBarTransparent(@ColorRes int colorResId) {
        // draws system bar backgrounds
        getWindow().addFlags(Integer.MIN_VALUE);
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
    }

    /**
     * titleView is set only by setTitle2, so that must run first.
     */
    public void setToolbarTitleColor(@ColorRes int colorResId) {
        this.titleView.setTextColor(getResources().getColor(colorResId));
    }

    /**
     * Also needs titleView to have been set by setTitle2.
     */
    protected void setTitleColorAndStatusBar(@ColorRes int colorResId) {
        this.titleView.setTextColor(getResources().getColor(colorResId));
        setStatusBarTransparent(colorResId);
    }

    /**
     * Looks up the title view on every call. With the default limit of 10, the 12-character title
     * ABCDEFGHIJKL shows as ABCDEFGHIJ..., and a 10-character title shows whole.
     */
    protected void setTitle2(String title) {
        this.titleView = findViewById(R.id.common_toolbar_title);
        this.titleView.setText(title.length() > this.titleMaxLength ? String.format("%s...", new Object[]{title.substring(0, 10)}) : title);
    }

    /**
     * The order matters. setupToolbar must install the action bar before a back arrow is set, and
     * setTitle2 must fill titleView before its colour is changed.
     */
    public void initToolbar(String title, boolean showBackButton) {
        this.appBarLayout = findViewById(R.id.app_bar_common);
        this.toolbar = findViewById(R.id.toolbar_common);
        setupToolbar(showBackButton);
        setTitle2(title);
        setToolbarTitleColor(R.color.color_FF303F9F);
        setStatusBarWhite();
    }

    protected void setupToolbar(boolean showBackButton) {
        // Without a bound toolbar there is no action bar to configure, so the method only logs a
        // warning and returns.
        if (this.toolbar == null) {
            CrashLogger.logWarn("setToolBar 设置错误", "如有toolbar，请为其绑定view");
            return;
        }
        setSupportActionBar(this.toolbar);
        // Clearing the activity title leaves the custom title view as the only visible title.
        setTitle("");
        if (showBackButton) {
            showBackButton();
        }
    }

    /**
     * appBarLayout is found only in initToolbar, so that must run first.
     */
    public void setAppBarColor(@ColorRes int colorId) {
        this.appBarLayout.setBackgroundColor(getResources().getColor(colorId));
    }

    public void navigate(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void navigateWithInt(String path, int param) {
        ARouter.getInstance().build(path).withInt(EXTRA_PARAM, param).navigation();
    }

    public void navigateWithString(String path, String param) {
        ARouter.getInstance().build(path).withString(EXTRA_PARAM, param).navigation();
    }

    public <T> void navigateWithObject(String path, T param) {
        ARouter.getInstance().build(path).withObject(EXTRA_PARAM, param).navigation();
    }

    public <T> void navigateWithSerializable(String path, Serializable param) {
        ARouter.getInstance().build(path).withSerializable(EXTRA_PARAM, param).navigation();
    }

    /**
     * ARouter starts the screen for a result from this activity, so the result comes back to this
     * activity's onActivityResult with requestCode.
     */
    public void navigateForResult(String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(this, requestCode);
    }

    /**
     * Here the parameter comes before the request code, while BaseFragment's version puts the
     * request code first.
     */
    public <T> void navigateWithSerializableForResult(String path, Serializable param, int requestCode) {
        ARouter.getInstance().build(path).withSerializable(EXTRA_PARAM, param).navigation(this, requestCode);
    }

    public <T> void navigateWithObjectForResult(String path, T param, int requestCode) {
        ARouter.getInstance().build(path).withObject(EXTRA_PARAM, param).navigation(this, requestCode);
    }

    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * inject fills this activity's ARouter-autowired fields from the incoming extras. The receiver
     * registered here is the one onDestroy unregisters.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        registerCloseReceiver();
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver was never registered,
     * so subclasses must keep the super call in onCreate.
     */
    protected void onDestroy() {
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        super.onDestroy();
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.handler != null) {
            this.handler.removeMessages(101, null);
            this.handler = null;
        }
        unregisterReceiver(this.closeAppReceiver);
        stopLocationUpdates();
    }

    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only the up arrow finishes the activity, and other items return false.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return true;
    }

    /**
     * requestCode is not checked, so a grant from any request counts. When both permissions are
     * granted, startLocationUpdates runs twice.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either location permission restarts updates, and the existing listener objects are
        // reused.
        for (int i = 0; i < permissions.length; i++) {
            if ((permissions[i].equals("android.permission.ACCESS_FINE_LOCATION")
                    || permissions[i].equals("android.permission.ACCESS_COARSE_LOCATION")) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            }
        }
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Binding runs after the layout is set so ButterKnife can find the views. Layouts set through
     * other setContentView overloads are not bound here.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.unbinder = ButterKnife.bind(this);
    }

    /**
     * getSupportActionBar() is null until setSupportActionBar runs, so this needs setupToolbar to
     * have set the toolbar first.
     */
    public void setHomeIndicator(@DrawableRes int drawable) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(drawable);
    }

    LocationListener gpsListener;
    /**
     * Without either location permission this requests both permissions and returns;
     * onRequestPermissionsResult calls back here once one is granted.
     */
    public void startLocationUpdates() {
        LocationManager locationManager = (LocationManager) getSystemService("location");
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 10013);
        } else {
            // The listeners survive repeated calls and are cleared only by stopLocationUpdates.
            if (this.gpsListener == null) {
                this.gpsListener = new LocationListener() {
                    public void onLocationChanged(Location location) {
                        IBaseActivity.this.onLocationReceived(location, "gps");
                    }

                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    public void onProviderEnabled(String provider) {
                    }

                    public void onProviderDisabled(String provider) {
                    }
                };
            }
            // Updates at most every 3000 ms, with no minimum distance; GPS needs fine permission.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                // Registering a listener that is already registered replaces its earlier
                // registration, so repeated calls do not stack updates.
                locationManager.requestLocationUpdates("gps", 3000, 0.0f, this.gpsListener);
            }
            // The network provider is added only when coarse permission is granted.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                if (this.networkListener == null) {
                    this.networkListener = new LocationListener() {
                        public void onLocationChanged(Location location) {
                            onLocationReceived(location, "network");
                        }

                        public void onStatusChanged(String provider, int status, Bundle extras) {
                        }

                        public void onProviderEnabled(String provider) {
                        }

                        public void onProviderDisabled(String provider) {
                        }
                    };
                }
                locationManager.requestLocationUpdates("network", 3000, 0.0f, this.networkListener);
            }
        }
    }

    /**
     * Nulling the listeners makes the next startLocationUpdates create new ones. Each provider is
     * removed only if its listener exists.
     */
    public void stopLocationUpdates() {
        LocationManager locationManager = (LocationManager) getSystemService("location");
        if (this.gpsListener != null) {
            locationManager.removeUpdates(this.gpsListener);
            this.gpsListener = null;
        }
        if (this.networkListener != null) {
            locationManager.removeUpdates(this.networkListener);
            this.networkListener = null;
        }
    }

    /**
     * A fix is taken when none is stored, when it comes from GPS, or when it matches the stored
     * provider. So once a GPS fix is stored, network fixes are skipped. Example: with gps stored,
     * an incoming network fix fails all three tests and is dropped, and the next gps fix replaces
     * the stored one. The test reads location.getProvider(), not the provider argument.
     */
    void onLocationReceived(Location location, String provider) {
        if (this.lastLocation == null || location.getProvider().equals("gps") || location.getProvider().equals(this.lastLocation.getProvider())) {
            this.lastLocation = location;
            onLocationChanged2(location);
        }
    }

    /**
     * Hook for subclasses, called only for fixes that onLocationReceived accepts.
     */
    protected void onLocationChanged2(Location location) {
    }

    private ProgressDialog progressDialog;

    public void showLoading(String message, boolean cancelable) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }
        this.progressDialog.setMessage(message);
        this.progressDialog.setCancelable(cancelable);
        this.progressDialog.show();
    }

    /**
     * Any earlier timeout message is removed before a new Handler replaces the old one. duration
     * is in milliseconds, so 5000 dismisses the dialog after five seconds unless dismissLoading
     * runs first. new Handler() binds to the calling thread's Looper, so call this from a thread
     * that has one, such as the main thread.
     */
    public void showLoadingWithTimeout(String message, int duration, boolean cancelable) {
        showLoading(message, cancelable);
        if (this.handler != null) {
            this.handler.removeMessages(101);
        }
        this.handler = new Handler() {
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                IBaseActivity.this.dismissLoading();
            }
        };
        this.handler.sendEmptyMessageDelayed(101, (long) duration);
    }

    /**
     * Does nothing when no dialog exists, and any handler is then left in place. Otherwise the
     * pending timeout is cancelled before the dialog is closed and dropped.
     */
    public void dismissLoading() {
        if (this.progressDialog != null) {
            if (this.handler != null) {
                this.handler.removeMessages(101);
            }
            this.handler = null;
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * The same custom toast as BaseFragment.showToast, built from toast_layout.
     */
    public void showToast(String text) {
        Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        View toastView = getLayoutInflater().inflate(R.layout.toast_layout, null);
        toast.setView(toastView);
        toast.setText(text);
        toast.setGravity(17, 0, 0);
        toast.show();
    }

    /**
     * The content layout is inflated into the container of popup_dialog_layout, and tapping the
     * background image or the close button dismisses the popup. The popup is already showing when
     * it is returned, so the caller can find views in it or dismiss it.
     */
    public PopupWindow createPopupWindow(@LayoutRes int contentLayoutRes, String title, boolean cancelable, View anchorView) {
        View container = LayoutInflater.from(this).inflate(R.layout.popup_dialog_layout, null);
        ((LinearLayout) container.findViewById(R.id.container)).addView(getLayoutInflater().inflate(contentLayoutRes, null));
        final PopupWindow popupWindow = new PopupWindow(container, -1, -1);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        ((ImageView) container.findViewById(R.id.popup_window_bg)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ((ImageButton) container.findViewById(R.id.btn_close_popup)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(anchorView, 80, 0, 0);
        return popupWindow;
    }
}
