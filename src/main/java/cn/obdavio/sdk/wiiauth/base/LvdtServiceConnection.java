/*
 * Connection for the senseTime liveness service. Once bound, it converts the binder, initialises
 * LvdtHolder with the activity and registers a remote callback. That callback moves errors and
 * results onto the UI thread and passes them to the activity's onLvdtError and onResultData hooks.
 * On disconnect it clears the activity's service field and the holder's activity.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import cn.obdavio.sdk.wiiauth.LvdtService;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.RemoteCallbacks;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.LvdtHolder;

final class LvdtServiceConnection implements ServiceConnection {
    final BaseLvdtActivity activity;

    LvdtServiceConnection(BaseLvdtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        LvdtService sLvdtService = LvdtService.LvdtServiceStub.asInterface(service);
        // A binder that cannot be converted is treated like an unsupported liveness type: code
        // 10006 is reported and the activity finishes.
        if (sLvdtService == null) {
            ResultReporter.report("", 10006, activity.getString(R.string.wa_wrong_lvdt_type));
            ResultReporter.reportNia("", 10006, activity.getString(R.string.wa_wrong_lvdt_type));
            activity.finish();
            return;
        }
        LvdtHolder.getInstance().init(activity);
        try {
            sLvdtService.registerCallback(new RemoteCallbacks.LvdtRemoteCallback() {
                @Override
                public final void onError(final int code) {
                    // Remote callbacks may arrive on a binder thread, so the hooks are run on the
                    // UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            activity.onLvdtError(code);
                        }
                    });
                }

                @Override
                public final void onResult(String base64Token) {
                    // NO_WRAP expects a token without line breaks. The same bytes serve as both
                    // photo and video, with no lvdtInfo.
                    final byte[] token = Base64.decode(base64Token, Base64.NO_WRAP);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            activity.onResultData(token, token, null);
                        }
                    });
                }
            });
        } catch (RemoteException e) {
            // A failed registration is only logged, and no result or error reaches the activity.
            e.printStackTrace();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        activity.lvdtService = null;
        LvdtHolder.getInstance().activity = null;
    }
}
