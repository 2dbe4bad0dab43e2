/*
 * Write-only request body that sends the token pair together with the calling app's identity, so
 * the server can look up the auth info for that token.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest.ga_auth;

import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;

/**
 * Body of getauthinfo.
 */
public class GaAuthCheckCertTokenBean {
    private SdkVerifyInfoBean sdkVerifInfo;
    private AuthorizInfoBean authorizInfo;

    public void setSdkVerifInfo(SdkVerifyInfoBean sdkVerifInfo) {
        this.sdkVerifInfo = sdkVerifInfo;
    }

    public void setAuthorizInfo(AuthorizInfoBean authorizInfo) {
        this.authorizInfo = authorizInfo;
    }
}
