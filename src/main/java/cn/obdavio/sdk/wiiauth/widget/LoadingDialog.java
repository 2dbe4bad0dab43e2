/*
 * Keeps at most one loading dialog on screen through a static reference: create() first closes
 * whatever the last show() registered, and the static dismiss() closes it without needing an
 * instance.
 */
package cn.obdavio.sdk.wiiauth.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * The SDK's one loading dialog: create() replaces any dialog still showing, dismiss() closes it.
 */
public class LoadingDialog {
    /**
     * The dialog of the last show(); static, so all instances share it, and dismiss() clears it.
     */
    private static Dialog current;

    private final Dialog dialog;
    private final TextView messageView;

    private LoadingDialog(Context context, LoadingStyle style) {
        dialog = new Dialog(context);
        messageView = new TextView(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(pad, pad, pad, pad);
        dialog.setContentView(messageView);
        // A null style gives a dialog the user cannot cancel.
        dialog.setCancelable(style != null && style.cancelable);
    }

    public static LoadingDialog create(Context context, LoadingStyle style) {
        dismiss();
        return new LoadingDialog(context, style);
    }

    public LoadingDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public void show() {
        current = dialog;
        dialog.show();
    }

    public static void dismiss() {
        if (current != null) {
            if (current.isShowing()) {
                current.dismiss();
            }
            current = null;
        }
    }
}
