/*
 * Handles the identity application response. On code 0 it stores the response in authResp for the
 * later dispatch; modes 16 and 64 dispatch at once, while other modes first fetch the liveness
 * license through LicenseCallback. A non-zero code is reported with the server message and a
 * network failure with 10004, both through the identity reporter, and the activity finishes.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.text.TextUtils;

import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.LicenseResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.LicenseBean;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class IdAuthCallback extends AuthApi.AuthCallback {
    final AuthEntryActivity activity;
    final AuthRequestContent request;

    IdAuthCallback(AuthEntryActivity activity, AuthRequestContent authRequest) {
        this.activity = activity;
        this.request = authRequest;
    }

    @Override
    public void onResult(Object resBean, String message, int code) {
        IDAuthApplResp resp = (IDAuthApplResp) resBean;

        // On success the caller's signature is copied into the response's authorization info,
        // which must be non-null here, so the response later serialized for the next screen
        // carries it.
        if (code == 0) {
            /* 补充签名 */
            resp.getAuthorizInfo().setCertTokenSignature(request.getCertTokenSignature());

            // 赋值如权限接口返回为成功，则赋值以备其它步骤使用数据
            activity.authResp = resp;
            // Modes 16 and 64 go straight to dispatch without a license.
            if (16 == request.getMode() || 64 == request.getMode()) {
                activity.dispatchAuthResult(resp);
                return;
            }

            /* 获取license */
            LicenseBean licenseBean = new LicenseBean();
            licenseBean.setPlatform("android");
            licenseBean.setAppId(AppContext.AppContextHolder.getPackageName());

            String lvdtType = SdkConfig.getLvdtType();
            // A senseTime liveness type is sent as an empty string; any other configured type is
            // sent as is.
            licenseBean.setLvdtType(TextUtils.equals("senseTime", lvdtType) ? "" : lvdtType);
            LicenseCallback licenseCallback = new LicenseCallback(activity);
            AuthApi.postRequest(activity, activity.getString(R.string.wiiauth_server_addr) + "enc/apiauth/getlicense", licenseBean, LicenseResp.class, licenseCallback);
        } else {
            LoadingDialog.dismiss();
            // 上报结果
            ResultReporter.report(request.getCertToken(), code, resp != null ? resp.getRetMessage() : null);
            activity.finish();
        }

    }

    @Override
    public void onFailure(Exception e) {
        LoadingDialog.dismiss();
        // 上报结果
        ResultReporter.report(request.getCertToken(), 10004);
        activity.finish();
    }
}
