/*
 * Key handler created for one bound field and mode each time that field is pressed. It edits the
 * field's text at the cursor, hides the keyboard, or toggles password visibility on the shared
 * keyboard and redraws the custom key through updateKeys.
 */
package cn.obdavio.sdk.wiiauth.util;

import android.inputmethodservice.KeyboardView;
import android.text.Editable;

/**
 * 密码键盘按键的监听器
 */

final class KeyActionListener implements KeyboardView.OnKeyboardActionListener {
    /**
     * Mode 10, 11 or 12, taken from the binding; it decides what the custom key with code -3 does.
     */
    final  int mode;
    final PasswordKeyboard.FieldBinding binding;
    final PasswordKeyboard pad;

    KeyActionListener(PasswordKeyboard pad,PasswordKeyboard.FieldBinding binding,int mode) {
       this.pad= pad;
       this.binding = binding;
       this.mode = mode;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        //输入框的文本
        Editable editable = binding.editText.getText();
        //输入框的光标位置
        int start = binding.editText.getSelectionStart();
        //根据primaryCode判断具体是哪个按键被按下

        if (primaryCode == -5) {
            //删除键触发
            if (editable != null && editable.length() > 0) {
                // Deletes the one character before the cursor, and nothing when the cursor is at
                // 0. For example, text "123" with the cursor at 2 runs delete(1, 2) and leaves
                // "13".
                if (start > 0) {
                    editable.delete(start - 1, start);
                }
            }
        }
        else if (primaryCode == -3) {
            //自定义按键，行为取决于模式
            switch (mode) {
                // Modes other than 10, 11 and 12 have no case, so the custom key then does
                // nothing.
                case 12: {
                    pad.hide();
                    break;
                }
                case 10: {
                    editable.insert(start, Character.toString('X'));
                    break;
                }
                case 11: {
                    //切换密码可见
                    PasswordKeyboard.FieldBinding.FieldCallback cb = binding.callback;
                    if (pad.passwordVisible) {
                        pad.passwordVisible = false;
                        if (cb != null) {
                            cb.onHide();
                        }
                    } else {
                        pad.passwordVisible = true;
                        if (cb != null) {
                            cb.onShow();
                        }
                    }
                    // Redraws the custom key so its eye icon matches the flag just flipped; the
                    // callback has already run by then.
                    pad.updateKeys(mode);
                    break;
                }
            }
        }
        //键盘上隐藏按钮事件
        else if (primaryCode == -4) {
            pad.hide();
        } else {
            //按编码插入对应字符
            editable.insert(start, Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int keyCode) {
    }

    @Override
    public void onText(CharSequence charSequence) {

    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

}
