package cn.obdavio.sdk.wiiauth.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field of the 8-character auth code. keyboardShown is set while the password keyboard shows
 * the code in clear; otherwise the code is drawn hidden.
 */
public class RzmEditText extends AppCompatEditText {
    public boolean keyboardShown;

    public RzmEditText(Context context) {
        super(context);
    }

    public RzmEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RzmEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TransformationMethod method = keyboardShown ? null : PasswordTransformationMethod.getInstance();
        if (getTransformationMethod() != method) {
            setTransformationMethod(method);
        }
        super.onDraw(canvas);
    }

    public void clearKeyboardShown() {
        keyboardShown = false;
        invalidate();
    }
}
