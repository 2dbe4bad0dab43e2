/*
 * Handles the business token check for decode mode. On code 0 it opens DecodeActivity with the
 * caller's original extras under the key data. Otherwise it reports the server code and message,
 * or 10004 on a network failure, through the identity reporter with no cert token. The loading
 * dialog is closed and the entry activity finished in every case.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.content.Intent;
import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.BaseResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDInfoCheckResp;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class CheckBusTokenCallback extends AuthApi.AuthCallback {
    final AuthEntryActivity activity;
    final Bundle extras;

    CheckBusTokenCallback(AuthEntryActivity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public final void onResult(Object resBean, String message, int code) {
        BaseResp resp = (IDInfoCheckResp) resBean;

        /* 解码前置吊起下一个流程 */
        LoadingDialog.dismiss();
        if (code == 0) {
            activity.startActivity(new Intent(activity, DecodeActivity.class).putExtra("data", extras));
        } else {
            ResultReporter.report(null, code, resp != null ? resp.getRetMessage() : null);
        }
        activity.finish();
    }

    @Override
    public final void onFailure(Exception e) {
        LoadingDialog.dismiss();
        ResultReporter.report(null, 10004);
        activity.finish();
    }
}
