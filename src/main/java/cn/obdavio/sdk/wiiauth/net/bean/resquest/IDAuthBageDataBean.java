/*
 * Write-only request body that submits the collected check data. The nested AuthData holds the ID
 * info, the portrait and the card photo. CollectionInfo holds the location and the device model at
 * collection time. Both travel with the token pair and the app's identity. GaAuthRequestAuthBean
 * reuses CollectionInfo for its own body.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest;

import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;

/**
 * Body of idauthbadge: the person's ID info with the portrait taken, and for a card read by the
 * reader the card's photo, under the cert token of the check.
 */
public class IDAuthBageDataBean {
    private AuthData authData;
    private SdkVerifyInfoBean sdkVerifInfo;
    private AuthorizInfoBean authorizInfo;
    private CollectionInfo collectionInfo;

    public static class AuthData {
        private IdInfoEntity idInfo;
        private String portrait;
        private String readImg;

        public void setIdInfo(IdInfoEntity idInfo) {
            this.idInfo = idInfo;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setReadImg(String readImg) {
            this.readImg = readImg;
        }
    }

    public static class CollectionInfo {
        /**
         * Boxed Double rather than double, so longitude and latitude stay null, not 0.0, when no
         * location was set.
         */
        private Double longitude;
        private Double latitude;
        private String deviceModel;

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }
    }

    public void setAuthData(AuthData authData) {
        this.authData = authData;
    }

    public void setSdkVerifInfo(SdkVerifyInfoBean sdkVerifInfo) {
        this.sdkVerifInfo = sdkVerifInfo;
    }

    public void setAuthorizInfo(AuthorizInfoBean authorizInfo) {
        this.authorizInfo = authorizInfo;
    }

    public void setCollectionInfo(CollectionInfo collectionInfo) {
        this.collectionInfo = collectionInfo;
    }
}
