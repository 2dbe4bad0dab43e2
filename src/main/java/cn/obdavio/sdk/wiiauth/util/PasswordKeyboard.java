/*
 * Custom password keyboard shown in a single KeyboardView. bind hooks a field so that pressing it
 * shows the keyboard with a 300 ms slide from translationOffset to 0, installs a fresh
 * KeyActionListener for that field and redraws the custom key for its mode. hide slides the other
 * way and sets the view GONE when the slide ends. The visible, passwordVisible and
 * translationOffset fields are shared with the listener classes in this package, which read and
 * change them directly.
 */
package cn.obdavio.sdk.wiiauth.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.widget.RzmEditText;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义密码键盘
 */
public final class PasswordKeyboard {

    /**
     * 已绑定的输入框
     */
    final List<FieldBinding> bindings;
    /**
     * The view the keyboard is drawn in and animated on; its context also loads the icons and key
     * layout.
     */
    final KeyboardView keyboardView;
    /**
     * True from a field press until hide is called; it keeps a second press from replaying the
     * slide-in.
     */
    public boolean visible;
    /**
     * 密码是否可见
     */
    boolean passwordVisible;
    /**
     * 键盘平移动画的偏移高度
     */
    int translationOffset;
    /**
     * Key layout loaded once; updateKeys edits its custom key in place and sets it on the view
     * again to redraw.
     */
    private final Keyboard keyboard;
    private final Drawable eyeOpenIcon;
    private final Drawable eyeCloseIcon;

    public PasswordKeyboard(KeyboardView keyboardView) {
        this.bindings = new ArrayList<>();
        this.keyboardView = keyboardView;
        Context context = this.keyboardView.getContext();
        this.eyeOpenIcon = ContextCompat.getDrawable(context, R.drawable.wa_keyboard_eye_open);
        this.eyeCloseIcon = ContextCompat.getDrawable(context, R.drawable.wa_keyboard_eye_close);
        this.keyboard = new Keyboard(context, R.xml.wa_keyboard);
        this.keyboardView.setKeyboard(this.keyboard);
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
    }

    /**
     * 绑定输入框，只处理第一个参数
     */
    public final void bind(final FieldBinding... fieldBindings) {
        // The loop runs once and reads only index 0. An empty array throws
        // ArrayIndexOutOfBoundsException, and a null binding or field returns without binding
        // anything.
        for (int index = 0; index <= 0; index++) {
            final FieldBinding binding = fieldBindings[0];
            if (binding == null || binding.editText == null) {
                break;
            }
            final EditText editText = binding.editText;

            //通过反射禁止输入框弹出系统软键盘
            disableSoftInput(new EditText[]{editText});
            // Handles only ACTION_DOWN on this field and returns false, so the field still gets
            // the event for focus and cursor placement.
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {
                    //按下绑定的输入框时显示密码键盘
                    if (v.getId() == editText.getId() && ev.getAction() == MotionEvent.ACTION_DOWN) {
                        //再次隐藏系统软键盘
                        EditText[] editTexts = new EditText[]{binding.editText};
                        InputMethodManager imm = (InputMethodManager) AppContext.AppContextHolder.getSystemService(Context.INPUT_METHOD_SERVICE);
                        for (EditText target : editTexts) {
                            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
                        }
                        //切换密码可见的模式下，根据输入类型判断密码当前是否可见
                        int mode = binding.mode;
                        // In mode 11 the eye state comes from the field. An RzmEditText always
                        // starts hidden; any other field counts as visible unless its input type
                        // is exactly 129.
                        if (mode == 11) {
                            if (binding.editText instanceof RzmEditText) {
                                passwordVisible = false;
                            } else {
                                passwordVisible = binding.editText.getInputType() != 129;
                            }
                        }
                        //更新键盘
                        updateKeys(mode);
                        // A new listener replaces the previous one on every press, so keys go to
                        // the last pressed field with its mode.
                        keyboardView.setOnKeyboardActionListener(new KeyActionListener(PasswordKeyboard.this, binding, mode));
                        //键盘未显示时，播放平移显示动画
                        if (!visible) {
                            // While translationOffset is still 0, as it is until something such as
                            // HeightUpdater stores a height, the slide from offset to 0 shows no
                            // movement.
                            ObjectAnimator oa = ObjectAnimator.ofFloat(PasswordKeyboard.this.keyboardView, "translationY", new float[]{translationOffset, 0});
                            oa.addListener(new KeyboardShowListener(PasswordKeyboard.this));
                            oa.setDuration(300).start();
                        }
                        visible = true;
                    }
                    return false;
                }
            });
            //记录已绑定的输入框
            bindings.add(binding);
        }
    }

    /**
     * 重置为密码不可见状态。
     */
    public final void reset() {
        // Only the flag and the custom key change; the field's input type and callbacks are left
        // as they are.
        passwordVisible = false;
        updateKeys(11);
    }

    //更新自定义按键：10 显示"X"，11 显示密码可见图标，12 显示"完成"
    final void updateKeys(int mode) {
        // Only the first key with primary code -3 is changed; the keyboard is then set on the view
        // again to redraw and the loop stops. An unknown mode changes nothing but still resets the
        // keyboard.
        for (Keyboard.Key key : this.keyboard.getKeys()) {
            if (key.codes[0] != -3) {
                continue;
            }
            switch (mode) {
                case 11: {
                    // Open eye when the password is visible, closed eye when hidden; the label is
                    // cleared so only the icon shows.
                    key.icon = passwordVisible ? eyeOpenIcon : eyeCloseIcon;
                    key.label = null;
                    break;
                }
                case 10: {
                    key.icon = null;
                    key.label = "X";
                    break;
                }
                case 12: {
                    key.icon = null;
                    key.label = "完成";
                    break;
                }
            }

            this.keyboardView.setKeyboard(this.keyboard);
            break;
        }
    }

    public final void hide() {
        if (visible) {
            final ObjectAnimator oa = ObjectAnimator.ofFloat(keyboardView, "translationY", new float[]{0f, translationOffset});
            oa.setDuration(300);
            oa.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // GONE only after the slide ends, so the keyboard stays on screen while it
                    // moves out.
                    PasswordKeyboard.this.keyboardView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            oa.start();
        }

        // Cleared at once rather than when the slide ends, so a press during the slide-out starts
        // the slide-in again.
        visible = false;
    }

    /**
     * 通过反射调用setShowSoftInputOnFocus(false)，禁止输入框获得焦点时弹出系统软键盘，只处理第一个参数
     */
    private static void disableSoftInput(EditText... editTexts) {
        try {
            Class<EditText> cls = EditText.class;
            // getMethod finds only public methods, inherited ones included. If the lookup or call
            // fails, the stack trace is printed and bind goes on.
            Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            for (int index = 0; index <= 0; index++) {
                setShowSoftInputOnFocus.invoke(editTexts[0], false);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 密码键盘与输入框的绑定
     */
    public static final class FieldBinding {
        EditText editText;
        int mode;

        /**
         * Optional; KeyActionListener calls it only in mode 11 and checks it for null first.
         */
        public FieldCallback callback;

        public FieldBinding(EditText editText, int mode) {
            this.editText = editText;
            this.mode = mode;
        }

        /**
         * 密码可见状态切换回调
         */
        public interface FieldCallback {
            //密码变为可见
            void onShow();

            //密码变为不可见
            void onHide();
        }
    }
}
