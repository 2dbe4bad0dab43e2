package cn.obdavio.sdk.wiiauth.widget;

/**
 * Run by SlideAnimation when its slide-out ends.
 */
public interface AnimationEndCallback {
    void reset();
}
