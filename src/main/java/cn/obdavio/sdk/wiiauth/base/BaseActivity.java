/*
 * Base activity for the SDK's screens. onCreate sets up a main-thread handler and, if allowed,
 * starts location updates into the shared static LocationHolder; it then inflates the subclass
 * layout and calls handleExtras, onReady and initAfterCreate in that order. showLoading and
 * showDialog post their UI work through that handler, and each shown MessageDialog is kept in a
 * list so releaseResources can cancel it. releaseResources runs from onStop when finishing and
 * again from onDestroy. Permission requests use request code 1, which onRequestPermissionsResult
 * checks.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.obdavio.http.okhttp.OkHttpUtils;
import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.util.LocationHolder;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;
import cn.obdavio.sdk.wiiauth.widget.LoadingStyle;
import cn.obdavio.sdk.wiiauth.widget.MessageDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    protected WeakReference<Activity> activityRef;

    public WeakActivityHandler handler;
    public int defaultErrorCode = 10005;
    public String incompleteMessage = "认证未完成，流程中断";

    /**
     * Holds the activity only weakly, so queued messages do not keep a finished activity alive;
     * runnables passed to post are run directly and do not go through handleMessage.
     */
    public static final class WeakActivityHandler extends Handler {
        WeakReference<Activity> activityRef;

        public WeakActivityHandler(WeakReference<Activity> ref) {
            activityRef = ref;
        }

        @Override
        public final void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
        }
    }

    protected static void dismissLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * Each step checks for null or an empty state, so the second call (onDestroy after onStop
     * already ran it) finds nothing left to release here. Subclasses override it and call super.
     */
    public void releaseResources() {
        // A null token removes every pending runnable and message, so showLoading or showDialog
        // work that was queued but not yet run is dropped.
        handler.removeCallbacksAndMessages(null);
        if (LocationHolder.locationManager != null) {
            if (LocationHolder.locationListener != null) {
                // LocationHolder is static and shared, so the listener registered in onCreate is
                // unregistered before the manager reference is cleared.
                LocationHolder.locationManager.removeUpdates(LocationHolder.locationListener);
                LocationHolder.locationListener = null;
            }
            LocationHolder.locationManager = null;
        }
        if (LocationHolder.locationCallback != null) {
            LocationHolder.locationCallback = null;
        }

        // Cancels the OkHttp requests tagged with this activity instance.
        OkHttpUtils.getInstance().cancelTag(this);

        dismissLoading();

        if (dialogs != null && dialogs.size() > 0) {
            for (MessageDialog messageDialog : dialogs) {
                if (messageDialog != null) {
                    // The custom cancel listener and message are cleared first, so the dialog no
                    // longer points back into this activity when it is cancelled.
                    messageDialog.cancelListener = null;
                    messageDialog.setMessage(null);
                    if (messageDialog.isShowing()) {
                        messageDialog.cancel();
                    }
                }
            }
            dialogs.clear();
        }
        // showDialog lazily creates a new list if it is called again later.
        dialogs = null;
    }

    /**
     * Posted to the handler so callers can use it from any thread; a null or empty message falls
     * back to the wa_loading_default string.
     */
    public final void showLoading(final String message) {
        handler.post(new Runnable() {
            @Override
            public final void run() {
                LoadingDialog.create(BaseActivity.this, LoadingStyle.defaultStyle())
                        .setMessage(TextUtils.isEmpty(message) ? getString(R.string.wa_loading_default) : message)
                        .show();

            }
        });
    }

    /**
     * Returns true below API 23, where permissions are granted at install. Otherwise it returns
     * true only if every permission is granted, stopping at the first denied one. An empty array
     * yields true.
     */
    private boolean hasPermissions(String[] permissions) {
        boolean bRet = true;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) ==
                    PackageManager.PERMISSION_GRANTED) {
                bRet = true;
            } else {
                bRet = false;
            }

            if (!bRet) {
                break;
            }
        }

        return bRet;
    }

    /**
     * Returns whether all permissions are already granted. If not, it asks the system with request
     * code 1, and the answer arrives in onRequestPermissionsResult.
     */
    public final boolean checkAndRequestPermissions(String... permissions) {
        boolean bRet = hasPermissions(permissions);

        if (!bRet && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, 1);
        }

        return bRet;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weak reference and handler must exist before the subclass hooks below run, since
        // showLoading and showDialog post through handler.
        activityRef = new WeakReference<>(this);
        handler = new WeakActivityHandler(activityRef);

        // Location setup only happens when fine location is already granted; this code never
        // requests that permission itself.
        if (ContextCompat.checkSelfPermission(AppContext.AppContextHolder,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationHolder.LocationCallback impl = new LocationHolder.LocationCallbackImpl();

            LocationHolder.locationManager = (LocationManager) AppContext.AppContextHolder.getSystemService(LOCATION_SERVICE);
            // At least the network or GPS provider must be enabled; otherwise no callback or
            // listener is installed.
            if (LocationHolder.locationManager != null &&
                    (LocationHolder.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                            LocationHolder.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))) {
                LocationHolder.locationCallback = impl;
                LocationManager locationManager = LocationHolder.locationManager;
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setSpeedRequired(false);
                criteria.setCostAllowed(false);
                criteria.setBearingRequired(false);
                criteria.setAltitudeRequired(false);
                criteria.setPowerRequirement(Criteria.POWER_LOW);

                // With enabledOnly true, this returns only a currently enabled provider matching
                // the fine-accuracy, low-power, no-cost criteria, or null.
                String provider = locationManager.getBestProvider(criteria, true);
                if (!TextUtils.isEmpty(provider)) {
                    Location location = LocationHolder.locationManager.getLastKnownLocation(provider);
                    // Delivers a cached fix at once, so the callback has a location before the
                    // first update arrives.
                    if (location != null) {
                        impl.onLocation(location);
                    }

                    // The static listener is reused if an earlier activity left one in place.
                    if (LocationHolder.locationListener == null) {
                        LocationHolder.locationListener = new LocationHolder.LocationListenerImpl();
                    }

                    // A minimum time of 0 ms and distance of 0 m means updates come as often as
                    // the provider sends them, until releaseResources removes the listener.
                    LocationHolder.locationManager.requestLocationUpdates(provider, 0, 0, LocationHolder.locationListener);
                }
            }
        }

        // Subclass order is the layout first, then the intent extras (the Bundle may be null),
        // then onReady, then initAfterCreate.
        setContentView(getLayoutId());

        handleExtras(getIntent().getExtras());

        onReady();

        initAfterCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    protected void initAfterCreate() {

    }

    protected void handleExtras(Bundle paramBundle) {

    }

    protected abstract int getLayoutId();

    protected void onReady() {

    }

    protected void onPermissionsGranted() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1, used by checkAndRequestPermissions, is handled. If everything was
        // granted, the onPermissionsGranted hook runs instead of the dialog.
        if (requestCode == 1) {
            if (hasPermissions(permissions)) {
                onPermissionsGranted();
                return;
            }

            StringBuilder Ns = new StringBuilder();
            for (String permission : permissions != null ? permissions : new String[]{}) {
                if (!TextUtils.isEmpty(Ns)) {
                    Ns.append("");
                }

                switch (permission) {
                    case Manifest.permission.CAMERA:
                        Ns.append("");
                        break;
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                        if (!Ns.toString().contains("")) {
                            Ns.append("");
                        }
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        Ns.append("");
                        break;
                    default:
                        break;
                }
            }

            // The dialog is cancelable and its button is bold. The button opens this app's system
            // details page in a new task, where the user can grant the permission.
            showDialog(String.format(Locale.CHINA, "需要授权相关权限，请授权%s权限，以进行下一步操作。", Ns.toString()), "", "", new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            }, true, true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing as soon as a finishing activity stops, rather than waiting for onDestroy, ends
        // location updates and network calls earlier.
        if (isFinishing()) {
            releaseResources();
        }
    }

    /**
     * Read and written only inside handler runnables and releaseResources, both on the main
     * thread.
     */
    private List<MessageDialog> dialogs;

    /**
     * The dialog is built on the handler's thread. An empty button title keeps the default text,
     * highLight makes the button bold, and bCancelable controls both back-key and outside-touch
     * dismissal. Each dialog is tracked for releaseResources.
     */
    public final void showDialog(final String title, final String message, final String buttonTitle, final View.OnClickListener listener, final boolean highLight, final boolean bCancelable) {
        handler.post(new Runnable() {
            @Override
            public final void run() {
                MessageDialog messageDialog = new MessageDialog(BaseActivity.this);
                messageDialog.titleView.setText(title);
                messageDialog.setMessage(message);
                if (!TextUtils.isEmpty(buttonTitle)) {
                    messageDialog.buttonView.setText(buttonTitle);
                }
                messageDialog.buttonClickListener = listener;
                messageDialog.setCancelable(bCancelable);
                messageDialog.setCanceledOnTouchOutside(bCancelable);
                messageDialog.buttonView.setTypeface(null, highLight ? Typeface.BOLD : Typeface.NORMAL);
                if (dialogs == null) {
                    dialogs = new ArrayList<>();
                }
                dialogs.add(messageDialog);
                messageDialog.show();
            }
        });
    }
}
