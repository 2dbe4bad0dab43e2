/*
 * Posted to the decode activity's handler when the certificate step fails. When it runs, it closes
 * loading, reports 10004 with no message or data, and finishes the decode screen.
 */
package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class CancelRunnable implements Runnable {
    final ReadCallback callback;

    CancelRunnable(final ReadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LoadingDialog.dismiss();
        ResultReporter.report(10004, null, null);
        this.callback.activity.finish();
    }
}
