/*
 * Bound service through which a host drives authentication. The host's configuration and listener
 * are stored in static fields, SdkConfig.config and ResultReporter.listener, that the auth screens
 * read later. Each launchAuth starts AuthEntryActivity in a new task with the request as its
 * "authRequestContent" extra. The listener should be set before launching so the screens have
 * somewhere to report.
 */
package cn.obdavio.sdk.wiiauth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.obdavio.sdk.wiiauth.activities.AuthEntryActivity;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;

/**
 * The identity-auth service bound with the action "android.intent.action.wiiauth.service". Each
 * launchAuth starts AuthEntryActivity with the request; the flow's result reaches the listener
 * through ResultReporter.
 */
public class WiiAuthService extends Service {

    private final IWiiAuthAidlInterface.Stub binder = new IWiiAuthAidlInterface.Stub() {
        @Override
        public void setWiiAuthConfig(WiiAuthConfigBean config) {
            SdkConfig.config = config;
        }

        @Override
        public void setIdAuthResultCallback(IIdAuthAidlListener listener) {
            ResultReporter.listener = listener;
        }

        @Override
        public void launchAuth(AuthRequestContent content) {
            Intent intent = new Intent(WiiAuthService.this, AuthEntryActivity.class);
            intent.putExtra("authRequestContent", content);
            // A service has no task of its own, so Android requires this flag to start an activity
            // from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // NiaAuthApplCallback reads this for the appId of its license request, so a flow relies on
        // this having run first.
        AppContext.AppContextHolder = getApplicationContext();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
