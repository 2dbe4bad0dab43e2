/*
 * Handles the server's reply to an NIA auth application. On code 0 it copies the request's
 * signature into the reply's authorization info, keeps the reply on the activity for the later
 * auth steps, and asks for a liveness license whose reply goes to LicenseCallback. On any other
 * code, or when the request itself fails, it dismisses the loading dialog, reports against the
 * request's cert token and closes the activity.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.text.TextUtils;

import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.LicenseBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.LicenseResp;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;

/**
 * NIA身份核验申请接口回调
 */
final class NiaAuthApplCallback extends AuthApi.AuthCallback {

    final AuthEntryActivity activity;
    final AuthRequestContent request;

    NiaAuthApplCallback(AuthEntryActivity activity, AuthRequestContent authRequest) {
        this.activity = activity;
        this.request = authRequest;
    }

    @Override
    public final void onResult(Object resBean, String message, int code) {
        NiaAuthApplResp resp = (NiaAuthApplResp) resBean;

        // AuthApi passes the reply's errorCode here, and 0 means success.
        if (code == 0) {
            /* 补充签名 */
            resp.getAuthorizInfo().setCertTokenSignature(request.getCertTokenSignature());

            // 赋值如权限接口返回为成功，则赋值以备其它步骤使用数据
            activity.niaAuthResp = resp;

            /* 获取license */
            LicenseBean licenseBean = new LicenseBean();
            // Every NIA mode downloads a license. Unlike the identity path, no mode skips it.
            licenseBean.setPlatform("android");
            // AppContext is set in WiiAuthService.onCreate; without that this line has no context
            // to read.
            licenseBean.setAppId(AppContext.AppContextHolder.getPackageName());

            String lvdtType = SdkConfig.getLvdtType();
            // senseTime is sent as an empty type, the same mapping as in IdAuthCallback.
            licenseBean.setLvdtType(TextUtils.equals("senseTime", lvdtType) ? "" : lvdtType);
            LicenseCallback licenseCallback = new LicenseCallback(activity);
            // The request is tagged with the activity, and its reply continues the flow in
            // LicenseCallback.
            AuthApi.postRequest(activity, activity.getString(R.string.wiiauth_server_addr) + "enc/apiauth/getlicense", licenseBean, LicenseResp.class, licenseCallback);
        } else {
            // Both failure paths run in the same order: dismiss the dialog, report once to the
            // caller, then close the screen.
            LoadingDialog.dismiss();
            // 上报结果
            ResultReporter.reportNia(request.getCertToken(), code, resp != null ? resp.getRetMessage() : null);
            activity.finish();
        }

    }

    @Override
    public void onFailure(Exception e) {
        LoadingDialog.dismiss();
        // 上报结果
        ResultReporter.reportNia(request.getCertToken(), 10004);
        activity.finish();
    }
}
