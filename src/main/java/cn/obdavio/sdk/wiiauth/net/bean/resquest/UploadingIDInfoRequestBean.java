package cn.obdavio.sdk.wiiauth.net.bean.resquest;

import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;

/**
 * Body of readcard: the ID info read from a card, with the business token of the decode.
 */
public class UploadingIDInfoRequestBean {
    private String businessToken;
    private SdkVerifyInfoBean sdkVerifyInfo;
    private IdInfoEntity authData;

    public void setBusinessToken(String businessToken) {
        this.businessToken = businessToken;
    }

    public void setSdkVerifyInfo(SdkVerifyInfoBean sdkVerifyInfo) {
        this.sdkVerifyInfo = sdkVerifyInfo;
    }

    public void setAuthData(IdInfoEntity authData) {
        this.authData = authData;
    }
}
