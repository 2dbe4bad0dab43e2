package cn.obdavio.sdk.wiiauth.util.ble;

import android.app.Activity;

/**
 * The screen that the silent liveness service detects for, while it is connected.
 */
public class LvdtHolder {
    private static final LvdtHolder INSTANCE = new LvdtHolder();

    public Activity activity;

    public static LvdtHolder getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }
}
