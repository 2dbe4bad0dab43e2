/*
 * Builds its layout in code as a vertical column of title, message and button. Button clicks and
 * cancels go to listener fields that callers may set or change after construction, because each
 * handler reads its field only when the event arrives.
 */
package cn.obdavio.sdk.wiiauth.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The SDK's message dialog: a title, an optional message and one button. The button closes the
 * dialog and then runs buttonClickListener.
 */
public class MessageDialog extends Dialog {
    public final TextView titleView;
    public final Button buttonView;
    public View.OnClickListener buttonClickListener;
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Private, so setMessage() is the only way to change the text, and it sets the visibility
     * along with it.
     */
    private final TextView messageView;

    public MessageDialog(Context context) {
        super(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        buttonView = new Button(context);
        buttonView.setText("确定");
        content.addView(titleView);
        content.addView(messageView);
        content.addView(buttonView);
        setContentView(content);
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first means the listener runs with the dialog already dismissed.
                dismiss();
                if (buttonClickListener != null) {
                    buttonClickListener.onClick(v);
                }
            }
        });
        // Only a cancel (back key, or a touch outside while cancelable) reaches cancelListener;
        // the button calls dismiss(), which does not.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onCancel(dialog);
                }
            }
        });
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // A null or empty message hides the row, so no blank gap is left between the title and the
        // button.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
