/*
 * Handles the verification data request made for modes 16 and 64 and ends the identity flow. With
 * direct return configured, it reports 10000 on success, or the server code and message otherwise,
 * to both reporters. Without it, it opens Auth64ResultActivity with the cert token, result string,
 * code and message. The activity finishes in both cases.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.content.Intent;
import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class IdAuthDataCallback extends AuthApi.AuthCallback {
    final AuthEntryActivity activity;

    IdAuthDataCallback(AuthEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object resBean, String message, int code) {
        IDAuthDataResp resp = (IDAuthDataResp) resBean;


        // 上报结果
        LoadingDialog.dismiss();
        AuthEntryActivity self = activity;
        String certToken = self.authRequest.getCertToken();
        // A null response still reaches the report, with a null result string and message.
        String resStr = resp != null ? resp.getResStr() : null;
        String retMessage = resp != null ? resp.getRetMessage() : null;
        if (SdkConfig.isDirectReturn()) {
            if (code == 0) {
                ResultReporter.report(certToken, 10000);
                ResultReporter.reportNia(certToken, 10000);
            } else {
                ResultReporter.report(certToken, code, retMessage);
                ResultReporter.reportNia(certToken, code, retMessage);
            }
        } else {
            // The result screen gets the raw code, so on success it receives 0 rather than 10000.
            Intent intent = new Intent(self, Auth64ResultActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("auth64ResultCertToken", certToken);
            bundle.putString("auth64ResultResStr", resStr);
            bundle.putInt("auth64ResultRetCode", code);
            bundle.putString("auth64ResultRetMsg", retMessage);
            intent.putExtras(bundle);
            self.startActivity(intent);
        }
        activity.finish();
    }

    @Override
    public final void onFailure(Exception e) {
        LoadingDialog.dismiss();
        // A network failure is reported as 10004 through the identity reporter only.
        ResultReporter.report(activity.authRequest.getCertToken(), 10004);
        activity.finish();
    }
}
