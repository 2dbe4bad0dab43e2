/*
 * Runnable that stores the keyboard view's measured height as the slide offset. It only does so
 * while no positive offset is set yet, so later runs keep the first value.
 */
package cn.obdavio.sdk.wiiauth.util;

/**
 * 偏移高度尚未设置时，测量密码键盘的高度
 */

public final class HeightUpdater implements Runnable {

    final PasswordKeyboard pad;

    public HeightUpdater(PasswordKeyboard pad) {
        this.pad = pad;
    }

    @Override
    public final void run() {
        if (pad.translationOffset<=0){
          final ResultReporter.Result result = ResultReporter.measure(pad.keyboardView);
          pad.translationOffset = result.height;
        }
    }



}
