/*
 * Touch listener that slides the password keyboard away and clears focus from every field it has
 * bound. It returns false, so the touched view still handles the event.
 */
package cn.obdavio.sdk.wiiauth.util;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸时隐藏键盘并清除输入框焦点的监听器
 */

public final class ClearFocusListener implements View.OnTouchListener {
    final PasswordKeyboard pad;

    public ClearFocusListener(PasswordKeyboard pad) {
        this.pad = pad;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        //隐藏键盘
        pad.hide();
        //清除所有已绑定输入框的焦点
        for (PasswordKeyboard.FieldBinding binding : pad.bindings){
          binding.editText.clearFocus();
        }
        return false;
    }

}
