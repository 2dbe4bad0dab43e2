package cn.obdavio.sdk.wiiauth;

import cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean;

/**
 * SDK settings: the host's configuration, the liveness vendor and how results return.
 */
public class SdkConfig {
    public static WiiAuthConfigBean config;

    private static String lvdtType = "cloudWalk";

    private static boolean directReturn = true;

    public static String getLvdtType() {
        return lvdtType;
    }

    public static boolean isDirectReturn() {
        return directReturn;
    }
}
