/*
 * Handles the liveness license response requested by IdAuthCallback. It installs the license into
 * the liveness component named by SdkConfig, then requests the cert token again with
 * NiaCertTokenCallback, whose ready signal performs the final dispatch. A missing license gives
 * 10011, an unsupported liveness type 10006 and a network failure 10004. Each of these is reported
 * to both reporters before the activity finishes.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.text.TextUtils;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.LicenseResp;
import cn.obdavio.sdk.wiiauth.util.LicenseFileWriter;
import cn.obdavio.sdk.wiiauth.util.Logger;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager;
import cn.obdavio.sdk.wiiauth.util.ble.LivenessDetector;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class LicenseCallback extends AuthApi.AuthCallback {
    final AuthEntryActivity activity;

    LicenseCallback(AuthEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object resBean, String message, int code) {
        LicenseResp resp = (LicenseResp) resBean;
        // Both a zero code and a non-empty license string are required; anything else counts as no
        // license and reports 10011.
        if (code == 0 && resp.getLicense() != null && !TextUtils.isEmpty(resp.getLicense().getLicenseStr())) {
            switch (SdkConfig.getLvdtType()) {
                case "cloudWalk":
                    // cloudWalk clears the detector's counters before loading the license string
                    // into it; senseTime writes the string through LicenseFileWriter instead.
                    LivenessDetector.resetCounters();
                    LivenessDetector.getInstance().loadLicence(resp.getLicense().getLicenseStr());  // 加载活体检测控件license
                    break;
                case "senseTime":
                    Logger.log("zca", "getLicense");
                    LicenseFileWriter.write(resp.getLicense().getLicenseStr());
                    break;
                default:
                    LoadingDialog.dismiss();
                    ResultReporter.report(activity.authRequest.getCertToken(), 10006, activity.getString(R.string.wa_wrong_lvdt_type));
                    ResultReporter.reportNia(activity.authRequest.getCertToken(), 10006, activity.getString(R.string.wa_wrong_lvdt_type));
                    activity.finish();
                    return;
            }

            Logger.log("文件下载成功");
            // 获取CertToken
            CertTokenManager certTokenManager = CertTokenManager.InstanceHolder.getInstance();
            // Replacing the listener before start() sends the next ready signal to the dispatch
            // step instead of running CheckAuthRunnable again.
            certTokenManager.certListener = new NiaCertTokenCallback(activity);
            certTokenManager.start();
        } else {
            LoadingDialog.dismiss();
            ResultReporter.report(activity.authRequest.getCertToken(), 10011);
            ResultReporter.reportNia(activity.authRequest.getCertToken(), 10011);
            activity.finish();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        LoadingDialog.dismiss();
        ResultReporter.report(activity.authRequest.getCertToken(), 10004);
        ResultReporter.reportNia(activity.authRequest.getCertToken(), 10004);
        activity.finish();
    }
}
