package cn.obdavio.sdk.wiiauth.net.bean;

import cn.obdavio.sdk.wiiauth.AppContext;

/**
 * Identifies the calling app to the auth server.
 */
public class SdkVerifyInfoBean {
    private String packageName = AppContext.AppContextHolder != null ? AppContext.AppContextHolder.getPackageName() : null;
    private String platform = "android";
}
