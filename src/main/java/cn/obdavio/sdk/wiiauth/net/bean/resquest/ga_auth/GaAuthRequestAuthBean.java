/*
 * Write-only request body that submits the GA screens' collected data. It holds the
 * GaAuthDataBean, the token pair, the app's identity, and the collection info type borrowed from
 * IDAuthBageDataBean.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest.ga_auth;

import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IDAuthBageDataBean;

/**
 * Body of sdkauth: the auth data collected by the GA screens under the cert token.
 */
public class GaAuthRequestAuthBean {
    /**
     * The same bean that is parcelled between the GA screens is nested here, so it is serialized
     * as a sub-object.
     */
    private GaAuthDataBean authData;
    private AuthorizInfoBean authorizInfo;
    private SdkVerifyInfoBean sdkVerifInfo;
    private IDAuthBageDataBean.CollectionInfo collectionInfo;

    public void setAuthData(GaAuthDataBean authData) {
        this.authData = authData;
    }

    public void setAuthorizInfo(AuthorizInfoBean authorizInfo) {
        this.authorizInfo = authorizInfo;
    }

    public void setSdkVerifInfo(SdkVerifyInfoBean sdkVerifInfo) {
        this.sdkVerifInfo = sdkVerifInfo;
    }

    public void setCollectionInfo(IDAuthBageDataBean.CollectionInfo collectionInfo) {
        this.collectionInfo = collectionInfo;
    }
}
