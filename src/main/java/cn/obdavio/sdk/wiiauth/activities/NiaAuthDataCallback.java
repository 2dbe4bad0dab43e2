/*
 * Handles the NIA verification data request made by NiaCertTokenCallback for modes 144, 160 and
 * 192, and ends the NIA flow. With direct return configured, it reports 10000 or the server code
 * and message to both reporters. Otherwise Auth64ResultActivity receives the token, result string,
 * code and message. The activity finishes either way.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.content.Intent;
import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthDataResp;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class NiaAuthDataCallback extends AuthApi.AuthCallback {
    final AuthEntryActivity activity;

    NiaAuthDataCallback(AuthEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object resBean, String message, int code) {
        NiaAuthDataResp resp = (NiaAuthDataResp) resBean;


        // 上报结果
        LoadingDialog.dismiss();
        AuthEntryActivity self = activity;
        // The token comes from the caller's request, not from the NIA response.
        String certToken = self.authRequest.getCertToken();
        String resStr = resp != null ? resp.getResStr() : null;
        String retMessage = resp != null ? resp.getRetMessage() : null;
        // isDirectReturn is read when the result arrives, so the configuration in force then
        // decides between reporting and the result screen.
        if (SdkConfig.isDirectReturn()) {
            if (code == 0) {
                ResultReporter.report(certToken, 10000);
                ResultReporter.reportNia(certToken, 10000);
            } else {
                ResultReporter.report(certToken, code, retMessage);
                ResultReporter.reportNia(certToken, code, retMessage);
            }
        } else {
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
        // A network failure is reported as 10004 through the NIA reporter only.
        ResultReporter.reportNia(activity.authRequest.getCertToken(), 10004);
        activity.finish();
    }
}
