/*
 * Write-only request body for an auth application. It holds the API version, the client type, the
 * requested auth mode with the control versions, the token pair and the calling app's identity.
 * Each value is set by a setter and read only when the object is serialized.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest;

import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;

/**
 * Body of idauthappl and niaidauthappl.
 */
public class IDAuthApplBean {
    private String apiVersion;
    private String clientType;
    private AuthDataBean authData;
    private AuthorizInfoBean authorizInfo;
    /**
     * The field is named sdkVerifInfo here but sdkVerifyInfo in CheckBusTokenRequestBean. A
     * name-based serializer therefore sends the two under different keys.
     */
    private SdkVerifyInfoBean sdkVerifInfo;

    public static class AuthDataBean {
        /**
         * A plain int, so it stays 0 when setAuthMode is never called.
         */
        private int authMode;
        private String lvdtCtrlVersion;
        private String readerCtrlVersion;

        public void setAuthMode(int authMode) {
            this.authMode = authMode;
        }

        public void setLvdtCtrlVersion(String lvdtCtrlVersion) {
            this.lvdtCtrlVersion = lvdtCtrlVersion;
        }

        public void setReaderCtrlVersion(String readerCtrlVersion) {
            this.readerCtrlVersion = readerCtrlVersion;
        }
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setAuthData(AuthDataBean authData) {
        this.authData = authData;
    }

    public void setAuthorizInfo(AuthorizInfoBean authorizInfo) {
        this.authorizInfo = authorizInfo;
    }

    public void setSdkVerifInfo(SdkVerifyInfoBean sdkVerifInfo) {
        this.sdkVerifInfo = sdkVerifInfo;
    }
}
