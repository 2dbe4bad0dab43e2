/*
 * Runs on the main handler when the first cert token request fails. It closes the loading dialog,
 * reports code 110 with the listener's message to both reporters without a cert token, and
 * finishes the entry activity.
 */
package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class CertErrorRunnable implements Runnable {
    final CertTokenCallback callback;
    final int code;
    final String message;

    CertErrorRunnable(CertTokenCallback callback, String message) {
        this.callback = callback;
        this.code = 110;
        this.message = message;
    }

    @Override
    public final void run() {
        LoadingDialog.dismiss();
        ResultReporter.report(null, code, message);
        ResultReporter.reportNia(null, code, message);
        callback.activity.finish();
    }
}
