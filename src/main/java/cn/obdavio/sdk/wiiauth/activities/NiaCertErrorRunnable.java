/*
 * Runs on the main handler when the cert token request made after the license step fails. Code 110
 * and the listener's message go to both reporters with the request's cert token, then the entry
 * activity finishes.
 */
package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

/**
 * 获取license后凭证获取失败的处理 Runnable。
 */
final class NiaCertErrorRunnable implements Runnable {
    final NiaCertTokenCallback callback;
    final int code;
    final String message;

    NiaCertErrorRunnable(NiaCertTokenCallback callback, String message) {
        this.callback = callback;
        this.code = 110;
        this.message = message;
    }

    @Override
    public final void run() {
        LoadingDialog.dismiss();
        ResultReporter.report(callback.activity.authRequest.getCertToken(), code, message);
        ResultReporter.reportNia(callback.activity.authRequest.getCertToken(), code, message);
        callback.activity.finish();
    }
}
