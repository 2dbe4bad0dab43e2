/*
 * Listener for the slide-in animation started by PasswordKeyboard.bind. It makes the keyboard view
 * visible as the animation starts, undoing the GONE that hide sets when its slide-out ends, and
 * again when it finishes.
 */
package cn.obdavio.sdk.wiiauth.util;

import android.animation.Animator;
import android.view.View;

/**
 * 键盘显示动画的监听器
 */

final class KeyboardShowListener implements Animator.AnimatorListener {
    final PasswordKeyboard pad;

    KeyboardShowListener(PasswordKeyboard pad) {
        this.pad = pad;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        pad.keyboardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        pad.keyboardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
