package cn.obdavio.sdk.wiiauth.widget;

/**
 * Look of the loading dialog.
 */
public class LoadingStyle {
    public boolean cancelable;

    public static LoadingStyle defaultStyle() {
        return new LoadingStyle();
    }
}
