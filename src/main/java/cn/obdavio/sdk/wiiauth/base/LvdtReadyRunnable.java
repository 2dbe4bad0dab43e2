/*
 * Runs on the activity's handler once the safety check is ready and starts liveness detection of
 * the type SdkConfig names. senseTime binds SilentLvdtService through LvdtServiceConnection,
 * cloudWalk launches LiveStartActivity through the LivenessDetector singleton, and any other type
 * reports 10006 and finishes.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.Context;
import android.content.Intent;

import cn.cloudwalk.libproject.LiveStartActivity;
import cn.obdavio.sdk.wiiauth.DetectListener;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.senseid.SilentLvdtService;
import cn.obdavio.sdk.wiiauth.util.Logger;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.LivenessDetector;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class LvdtReadyRunnable implements Runnable{
    final LvdtCallback callback;

    LvdtReadyRunnable(LvdtCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        LoadingDialog.dismiss();
        BaseLvdtActivity activity = callback.activity;
        switch (SdkConfig.getLvdtType()) {
            case "senseTime":
                Logger.log("start silent lvdt");
                activity.serviceConnection = new LvdtServiceConnection(activity);
                activity.bindService(new Intent(activity, SilentLvdtService.class), activity.serviceConnection, Context.BIND_AUTO_CREATE);
                break;
            case "cloudWalk":
                Logger.log("start cloudWalk lvdt");
                LivenessDetector detector = LivenessDetector.getInstance();
                // The activity receives onSuccess and onFail; the guards below fail through this
                // same listener and then clear it.
                detector.detectListener = activity;
                // 1 when facing is enabled, else 0; a value of 0 also forces an action count of 0
                // below.
                int facing = SdkConfig.isFacingEnabled() ? 1 : 0;
                // Too many attempts
                if (LivenessDetector.retryCount > 3) {
                    // A retryCount of 4 or more fails with -3. The listener is then set to null,
                    // so it gets only one failure.
                    DetectListener listener = detector.detectListener;
                    if (listener != null) {
                        listener.onFail(-3);
                        detector.detectListener = null;
                    }
                    return;
                }
                // Started again too quickly
                if (System.currentTimeMillis() - LivenessDetector.lastStartTime < 2000L) {
                    // For example, with the last start at 10000 ms and now at 11500 ms, 1500 <
                    // 2000, so this fails with -4 and lastStartTime is left unchanged.
                    DetectListener listener = detector.detectListener;
                    if (listener != null) {
                        listener.onFail(-4);
                        detector.detectListener = null;
                    }
                    return;
                }
                // Recorded before launching, so a second start within 2 seconds is rejected by the
                // check above.
                LivenessDetector.lastStartTime = System.currentTimeMillis();
                // Only an existing builder gets facing and action count applied here; a new one is
                // used as createBuilder leaves it.
                if (detector.builder == null) {
                    detector.createBuilder();
                } else {
                    detector.builder.facing(facing).actionCount(facing != 0 ? SdkConfig.getActionCount() : 0);
                }
                detector.builder.startActivty(activity, LiveStartActivity.class);
                break;
            default:
                ResultReporter.report("", 10006, activity.getString(R.string.wa_wrong_lvdt_type));
                ResultReporter.reportNia("", 10006, activity.getString(R.string.wa_wrong_lvdt_type));
                activity.finish();
        }
    }
}
