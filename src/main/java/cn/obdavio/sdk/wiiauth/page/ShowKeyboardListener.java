/*
 * Animation listener for the slide started by ResetCallback: when the slide ends it asks
 * ResultReporter to show the keyboard for the page's code field, and it ignores start and repeat.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.view.animation.Animation;

import cn.obdavio.sdk.wiiauth.util.ResultReporter;

final class ShowKeyboardListener implements Animation.AnimationListener {
  final ResetCallback resetCallback;

  ShowKeyboardListener(ResetCallback callback) {
    resetCallback = callback;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    ResultReporter.showKeyboard(resetCallback.page.codeEditText);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }

  @Override
  public void onAnimationStart(Animation animation) {

  }
}
