/*
 * Runs on the UI thread after the first CertTokenManager start succeeds. It reads the
 * authRequestContent string extra from the launching intent and sends it as the cert token in a
 * GaAuthCheckCertTokenBean to v3/api/getauthinfo, with CertTokenCallback handling the reply.
 * Without that extra it reports 10006 and finishes the activity.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthCheckCertTokenResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.ga_auth.GaAuthCheckCertTokenBean;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;
import cn.obdavio.sdk.wiiauth.widget.LoadingStyle;

/**
 * @Filename : ExtrasRunnable
 * @Description : 从启动参数中读取authRequestContent并请求cert_token
 */
final class ExtrasRunnable implements Runnable
{

    // 初始化回调实例
    final StartListener listener;

    // 创建请求任务
    ExtrasRunnable(StartListener listener)
    {
        this.listener = listener;
    }

    // 尝试通过authRequestContent获取cert_token
    @Override
    public final void run() {

        final AuthEntryGaAuthActivity activity = this.listener.activity;
        Intent intent = activity.getIntent();
        Bundle extras = intent.getExtras();

        // 存在authRequestContent时发起cert_token请求
        if (extras != null && !TextUtils.isEmpty(extras.getString("authRequestContent"))) {
            String authRequestContent = extras.getString("authRequestContent");
            LoadingDialog.create(activity, LoadingStyle.defaultStyle()).setMessage(activity.getString(R.string.wa_loading_init)).show();
            AuthApi.AuthCallback callback = new CertTokenCallback(activity, authRequestContent);
            GaAuthCheckCertTokenBean certTokenBean = new GaAuthCheckCertTokenBean();
            // The SdkVerifyInfoBean is attached as constructed; no fields are set on it here.
            certTokenBean.setSdkVerifInfo(new SdkVerifyInfoBean());
            AuthorizInfoBean authorizInfo = new AuthorizInfoBean();
            // The raw string is sent as the cert token. CertTokenCallback receives the same string
            // and uses it as the token in its error reports.
            authorizInfo.setCertToken(authRequestContent);
            certTokenBean.setAuthorizInfo(authorizInfo);
            AuthApi.postRequest(activity, activity.getString(R.string.wiiauth_server_addr) + "v3/api/getauthinfo",
                    certTokenBean, GaAuthCheckCertTokenResp.class, callback);
        } else {
            // 若找不到需要的参数，结束认证
            LoadingDialog.dismiss();
            // The report token is null because there is no authRequestContent to report against.
            ResultReporter.report(null, 10006);
            activity.finish();
        }
    }
}
