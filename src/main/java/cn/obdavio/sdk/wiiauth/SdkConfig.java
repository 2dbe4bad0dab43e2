/*
 * Process-wide static settings read by the auth screens and callbacks: the host's configuration,
 * the liveness vendor, whether results return at once, and liveness options, each read through a
 * getter.
 */
package cn.obdavio.sdk.wiiauth;

import cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean;

/**
 * SDK settings: the host's configuration, the liveness vendor and how results return.
 */
public class SdkConfig {
    /**
     * Assigned by WiiAuthService's setWiiAuthConfig and null until the host calls it.
     */
    public static WiiAuthConfigBean config;

    /**
     * License requests send this as their type, except "senseTime", which goes out as an empty
     * string.
     */
    private static String lvdtType = "cloudWalk";

    /**
     * When true, finishWithResult reports at once instead of showing the result page.
     */
    private static boolean directReturn = true;

    private static boolean facingEnabled = false;                       // 动作活体

    private static int actionCount = 1;

    private static int stageTimeout = 10;

    private static boolean playSound = true;

    private static boolean saveDebugImage = false;

    private static boolean environmentCheckRelaxed = false;

    public static String getLvdtType() {
        return lvdtType;
    }

    public static boolean isDirectReturn() {
        return directReturn;
    }

    public static boolean isFacingEnabled() {
        return facingEnabled;
    }

    public static int getActionCount() {
        return actionCount;
    }

    public static int getStageTimeout() {
        return stageTimeout;
    }

    public static boolean isPlaySound() {
        return playSound;
    }

    public static boolean isSaveDebugImage() {
        return saveDebugImage;
    }

    public static boolean isEnvironmentCheckRelaxed() {
        return environmentCheckRelaxed;
    }
}
