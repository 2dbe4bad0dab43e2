/*
 * Handles a failed safety-check start. It closes the loading dialog, then either shows the message
 * or reports it with the fixed code 110 and finishes the activity.
 */
package cn.obdavio.sdk.wiiauth.base;

import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class LvdtErrorRunnable implements Runnable {
    final int code;
    final String message;
    final LvdtCallback callback;

    LvdtErrorRunnable(LvdtCallback callback, String message) {
        this.callback = callback;
        this.message = message;
        code = 110;
    }

    @Override
    public final void run() {
        LoadingDialog.dismiss();
        // Two specific start-failure messages get a cancelable dialog and leave the activity open;
        // any other message is reported through both reporters and ends the flow. message must not
        // be null, since switching on a null String throws.
        switch (message) {
            case "安全检测启动失败(0x17)":
            case "安全检测启动失败(0x18)":
                callback.activity.showDialog(message, null, null, null, false, true);
                break;
            default:
                ResultReporter.report("", code, message);
                ResultReporter.reportNia("", code, message);
                callback.activity.finish();
                break;
        }
    }
}
