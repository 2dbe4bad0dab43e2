package cn.obdavio.sdk.wiiauth.entities;

/**
 * Settings a host hands to the auth service before launching.
 */
public class WiiAuthConfigBean {

    private boolean isDebugMode;

    public void setIsDebugMode(boolean isDebugMode) {
        this.isDebugMode = isDebugMode;
    }
}
