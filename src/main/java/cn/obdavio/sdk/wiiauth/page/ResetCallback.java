/*
 * Returns InputRzmPage to its first-entry state after mismatched entries. It clears the field,
 * hides and disables the next button, blanks the three stored entries, and resets the keyboard and
 * the field's keyboard flag. It then slides the parent down from one height above over 400 ms. It
 * writes the page's package-private fields directly.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import cn.obdavio.sdk.wiiauth.widget.AnimationEndCallback;

final class ResetCallback implements AnimationEndCallback {
  final InputRzmPage page;

  ResetCallback(InputRzmPage page) {
    this.page = page;
  }

  @Override
  public void reset() {
    // Clearing fires the page's watcher with length 0 while awaitingFirstInput is still false, so
    // the watcher disables the button as well.
    page.codeEditText.getText().clear();
    page.nextButton.setVisibility(View.GONE);
    page.awaitingFirstInput = true;
    // 下面清理缓存
    page.firstInput = "";
    page.secondInput = "";
    page.confirmedInput = "";

    page.nextButton.setEnabled(false);
    page.controller.reset();
    page.codeEditText.clearKeyboardShown();
    Animation nextAnimator =
        new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
    nextAnimator.setDuration(400);
    // The keyboard is shown only when the slide ends, through ShowKeyboardListener.
    nextAnimator.setAnimationListener(new ShowKeyboardListener(this));
    ((View) page.getParent()).startAnimation(nextAnimator);
  }
}
