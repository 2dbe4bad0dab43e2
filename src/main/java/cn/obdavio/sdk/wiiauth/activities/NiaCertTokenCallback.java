/*
 * Second cert listener, registered by LicenseCallback; its ready signal runs the final dispatch on
 * the main handler. If authResp is set, the identity path continues through dispatchAuthResult.
 * Otherwise, if niaAuthResp is set, the NIA response is routed by mode, and if neither is set,
 * 10001 goes to both reporters. Errors go to NiaCertErrorRunnable.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.content.Intent;
import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp;
import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

import com.google.gson.Gson;

final class NiaCertTokenCallback implements CertTokenManager.CertListener {
    final AuthEntryActivity activity;

    NiaCertTokenCallback(AuthEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCertReady() {
        // The check inside tests authResp first, so the identity path wins if both responses are
        // set.
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                // 检查是身份信息核验模式还是NIA核验模式
                if (activity.authResp != null) {
                    // 身份信息核验模式
                    /* 吊起下一流程 */
                    activity.dispatchAuthResult(activity.authResp);
                } else if (activity.niaAuthResp != null){
                    // NIA模式的分发
                    /* 准备中转数据 */
                    NiaAuthApplResp resp = activity.niaAuthResp;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // 模式回填
                    if (resp.getAuthData().getAuthMode() == 0) {
                        // A NIA mode of 0 is replaced by the requested mode, as in
                        // dispatchAuthResult.
                        resp.getAuthData().setAuthMode(activity.authRequest.getMode());
                    }
                    switch (resp.getAuthData().getAuthMode()) {
                        case 0x90:
                        case 0xA0:
                        case 0xC0:
                            // Modes 144, 160 and 192 request the verification data; the return
                            // leaves finishing to NiaAuthDataCallback.
                            AuthApi.requestNiaAuth(activity, resp,
                                    null, null,
                                    new NiaAuthDataCallback(activity));
                            return;
                        case 0x92:
                        case 0xA2:
                        case 0xC2:
                            LoadingDialog.dismiss();

                            // Modes 146, 162 and 194 pass the JSON response under niaAuthAppResp
                            // to AuthNia66Activity.
                            bundle.putString("niaAuthAppResp", new Gson().toJson(resp));
                            intent.setClass(activity, AuthNia66Activity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            break;
                        default:
                            // Other modes are reported as 4102 through the NIA reporter only,
                            // using the response's token.
                            LoadingDialog.dismiss();

                            /* 上报结果 */
                            ResultReporter.reportNia(resp.getAuthorizInfo().getCertToken(), 4102);
                            break;
                    }
                    activity.finish();
                } else {
                    LoadingDialog.dismiss();
                    /* 上报结果 */
                    ResultReporter.report(activity.authRequest.getCertToken(), 10001);
                    ResultReporter.reportNia(activity.authRequest.getCertToken(), 10001);
                    activity.finish();
                }

            }
        });
    }

    @Override
    public final void onCertError(String msg) {
        activity.handler.post(new NiaCertErrorRunnable(this, msg));
    }
}
