/*
 * Base activity for liveness-detection screens. startSafetyCheck shows a loading dialog and starts
 * the CertTokenManager singleton with an LvdtCallback, which posts back to this activity's handler
 * to either launch detection or report an error. Results arrive through DetectListener (onSuccess
 * and onFail) or through the bound service's callbacks. They are passed on to the overridable
 * onResultData and onLvdtError hooks.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.ServiceConnection;
import android.widget.Toast;

import cn.obdavio.sdk.wiiauth.DetectListener;
import cn.obdavio.sdk.wiiauth.LvdtService;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager;
import cn.obdavio.sdk.wiiauth.util.ble.LivenessDetector;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;
import cn.obdavio.sdk.wiiauth.widget.LoadingStyle;

public abstract class BaseLvdtActivity extends BasePageActivity implements DetectListener {
    ServiceConnection serviceConnection;
    LvdtService lvdtService;

    @Override
    public void releaseResources() {
        // Unbinds before super, which drops pending handler work. The detector is a singleton, so
        // its pending messages and its listener reference to this activity are cleared as well.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        LivenessDetector detector = LivenessDetector.getInstance();
        detector.mainHandler.removeCallbacksAndMessages(null);
        detector.detectListener = null;
        super.releaseResources();
    }

    public final void startSafetyCheck() {
        LoadingDialog.create(BaseLvdtActivity.this, LoadingStyle.defaultStyle())
                .setMessage(getString(R.string.wa_safety_checking_init))
                .show();
        CertTokenManager manager = CertTokenManager.InstanceHolder.getInstance();
        manager.certListener = new LvdtCallback(this);
        manager.start();
    }

    @Override
    public final void onSuccess(byte[] originData, String auth) {
        // The same bytes are passed as both photo and video, with auth as lvdtInfo.
        onResultData(originData, originData, auth);
    }

    @Override
    public final void onFail(int code) {
        // Codes -3 and -4 come from LvdtReadyRunnable and mean too many attempts or a restart
        // within 2 seconds. They show a toast before the hook runs.
        if (code == -4 || code == -3) {
            Toast.makeText(this, getString(R.string.wa_cloudwalk_retry_too_much, code), Toast.LENGTH_LONG).show();
        }
        onLvdtError(code);
    }

    protected void onLvdtError(int code) {

    }

    protected void onLvdtMessage(String message) {

    }

    protected void onResultData(byte[] photo, byte[] video, String lvdtInfo) {

    }

    protected void onLvdtReady() {

    }
}
