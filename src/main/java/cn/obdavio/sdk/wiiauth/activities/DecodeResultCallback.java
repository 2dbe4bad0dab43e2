/*
 * Handles the readcard upload reply for DecodeActivity; every path closes loading, reports once
 * and finishes the screen. A request failure reports 10004, and an errorCode of 0 reports 10000
 * with the activity's idInfo. Any other code is reported unchanged, with the server message.
 */
package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class DecodeResultCallback extends AuthApi.AuthCallback {
    final DecodeActivity activity;

    DecodeResultCallback(final DecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        LoadingDialog.dismiss();
        ResultReporter.report(10004, null, null);
        activity.finish();
    }

    @Override
    public void onResult(Object t, String message, int errorCode) {
        LoadingDialog.dismiss();
        if (errorCode == 0) {
            ResultReporter.report(10000, null, activity.idInfo);
        } else {
            ResultReporter.report(errorCode, message, null);
        }
        activity.finish();
    }
}
