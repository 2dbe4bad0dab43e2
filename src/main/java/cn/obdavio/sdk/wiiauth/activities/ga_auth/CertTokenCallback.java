/*
 * Handles the getauthinfo response for the authRequestContent. On code 0 it sends a license
 * request to v3/api/getlicense and hands the parsed response to a LicenseCallback. Code 10003 is
 * reported without the server message. Any other nonzero code is reported with the server's code
 * and message, and a network failure is reported as 10004. Each failure path dismisses the loading
 * dialog, reports against authRequestContent and finishes the entry activity.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.text.TextUtils;

import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthCheckCertTokenResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.LicenseResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.LicenseBean;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

/**
 * @Filename : CertTokenCallback
 * @Description : cert_token请求的回调，成功时请求license
 */
final class CertTokenCallback extends AuthApi.AuthCallback
{

    // 认证入口实例
    final AuthEntryGaAuthActivity activity;

    /**
     * 启动参数中的authRequestContent
     */
    final String authRequestContent;


    // 创建cert_token回调
    CertTokenCallback(AuthEntryGaAuthActivity activity, String authRequestContent)
    {
        this.activity = activity;
        this.authRequestContent = authRequestContent;
    }

    @Override
    public final void onResult(Object object, String message, int code)
    {
        // The cast result is used only on the success path, where LicenseCallback keeps it for
        // later reports and for choosing the auth mode.
        GaAuthCheckCertTokenResp certTokenResp = (GaAuthCheckCertTokenResp) object;
        // 10003 is checked first, so it never reaches the generic branch that forwards the server
        // message.
        if (code != 10003) {
            if (code != 0) {
                // 其他错误代码时，结束认证
                LoadingDialog.dismiss();
                ResultReporter.report(this.authRequestContent, code, message);
                activity.finish();
            } else {
                // senseTime类型请求license时不传lvdtType
                String lvdtType = SdkConfig.getLvdtType();
                // "senseTime" is sent as an empty lvdtType, and any other value, such as
                // "cloudWalk", is sent unchanged. TextUtils.equals accepts null, so a null type is
                // passed through as null.
                String lvdtTypeForLicenseReq = TextUtils.equals("senseTime", lvdtType) ? "" : lvdtType;
                AuthApi.AuthCallback callback = new LicenseCallback(activity, certTokenResp);
                LicenseBean licenseBean = new LicenseBean();
                licenseBean.setPlatform("android");
                licenseBean.setAppId(AppContext.AppContextHolder.getPackageName());
                licenseBean.setLvdtType(lvdtTypeForLicenseReq);
                // The path is appended with no separator, so the wiiauth_server_addr string has to
                // end with "/".
                AuthApi.postRequest(activity, activity.getString(R.string.wiiauth_server_addr) + "v3/api/getlicense",
                        licenseBean, LicenseResp.class, callback);
            }
        } else {
            LoadingDialog.dismiss();
            ResultReporter.report(authRequestContent, 10003);
            activity.finish();
        }
    }

    @Override
    public final void onFailure(Exception exception)
    {
        // 请求出错时，结束认证
        LoadingDialog.dismiss();
        // Any exception maps to 10004 with no message. The report still carries authRequestContent
        // as its token.
        ResultReporter.report(this.authRequestContent, 10004);
        activity.finish();
    }
}
