/*
 * Handles the getlicense response. Success needs code 0, a non-null license and a non-empty
 * license string. The license is then loaded according to the configured liveness type, and
 * CertTokenManager is started again with a LaunchListener to open the auth screen. An unknown type
 * reports 10006 with a wrong-type message. A missing license and a request failure both report
 * 10011. Every failure dismisses the loading dialog and finishes the entry activity.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.text.TextUtils;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthCheckCertTokenResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.LicenseResp;
import cn.obdavio.sdk.wiiauth.util.LicenseFileWriter;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager;
import cn.obdavio.sdk.wiiauth.util.ble.LivenessDetector;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

/**
 * @Filename : LicenseCallback
 * @Description : license请求的回调，按活体类型加载license后继续初始化
 */
final class LicenseCallback extends AuthApi.AuthCallback
{

    // 认证入口实例
    final AuthEntryGaAuthActivity activity;

    // 创建license回调
    LicenseCallback(AuthEntryGaAuthActivity activity, GaAuthCheckCertTokenResp certTokenResp)
    {
        this.activity = activity;
        this.certTokenResp = certTokenResp;
    }

    // cert_token请求的返回
    final GaAuthCheckCertTokenResp certTokenResp;

    @Override
    public final void onResult(Object object, String originResp, int code)
    {
        LicenseResp resp = (LicenseResp) object;

        // For example, code 0 with an empty licenseStr still takes the else branch and reports
        // 10011.
        if (code == 0 && resp.getLicense() != null && !TextUtils.isEmpty(resp.getLicense().getLicenseStr())) {
            // 按配置的活体类型加载license
            String type = SdkConfig.getLvdtType();
            // String matching is exact and case-sensitive. Any other value, including the empty
            // string, reaches the default branch.
            switch (type) {
                case "senseTime":
                    LicenseFileWriter.write(resp.getLicense().getLicenseStr());
                    break;
                // For "cloudWalk", the detector's counters are reset before the license string is
                // loaded into its shared instance.
                case "cloudWalk":
                    LivenessDetector.resetCounters();
                    LivenessDetector.getInstance().loadLicence(resp.getLicense().getLicenseStr());
                    break;
                default:
                    LoadingDialog.dismiss();
                    // From this point, reports use the cert token from the earlier getauthinfo
                    // response, not the raw authRequestContent.
                    ResultReporter.report(this.certTokenResp.getCertToken(), 10006, activity.getString(R.string.wa_wrong_lvdt_type));
                    this.activity.finish();
                    return;
            }

            // 初始化完成后进入认证流程
            CertTokenManager certTokenManager = CertTokenManager.InstanceHolder.getInstance();
            // This replaces the StartListener set in onStart, so the outcome of the second start
            // goes to LaunchListener.
            certTokenManager.certListener = new LaunchListener(this.activity, this.certTokenResp);
            certTokenManager.start();
        } else {
            // 未取得license时，结束认证
            LoadingDialog.dismiss();
            ResultReporter.report(this.certTokenResp.getCertToken(), 10011);
            this.activity.finish();
        }
    }

    @Override
    public final void onFailure(Exception exception)
    {
        // 若发生请求错误，结束认证
        LoadingDialog.dismiss();
        // A request exception uses the same 10011 as a missing license, so the two cases cannot be
        // told apart from the code.
        ResultReporter.report(this.certTokenResp.getCertToken(), 10011);
        this.activity.finish();
    }
}
