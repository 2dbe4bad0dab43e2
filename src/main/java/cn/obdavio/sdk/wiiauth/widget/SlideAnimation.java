/*
 * Slides a view down out of place and reports the end of the slide through a callback that can be
 * set at any time.
 */
package cn.obdavio.sdk.wiiauth.widget;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides a view out downwards by its own height in 400 ms, then runs callback.
 */
public class SlideAnimation extends TranslateAnimation {
    public AnimationEndCallback callback;

    public SlideAnimation() {
        // X stays at 0, and Y goes from 0 to 1 times the view's own height, so a 300 px view ends
        // 300 px lower.
        super(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        setDuration(400);
        setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The field is read when the animation ends, so it can be set after construction;
                // if it is null, the end passes silently.
                if (callback != null) {
                    callback.reset();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
