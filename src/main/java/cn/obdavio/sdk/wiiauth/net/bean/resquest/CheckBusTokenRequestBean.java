/*
 * Write-only request body that pairs the business token with the calling app's identity. It has
 * setters only, so its fields are read only when the object is serialized.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest;

import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;

/**
 * Body of checkbustoken.
 */
public class CheckBusTokenRequestBean {
    private String businessToken;
    private SdkVerifyInfoBean sdkVerifyInfo;

    public void setBusinessToken(String businessToken) {
        this.businessToken = businessToken;
    }

    public void setSdkVerifyInfo(SdkVerifyInfoBean sdkVerifyInfo) {
        this.sdkVerifyInfo = sdkVerifyInfo;
    }
}
