/*
 * Write-only request body for fetching the liveness licence. It holds the platform, the app id and
 * the liveness type, set through setters and read only when serialized.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest;

/**
 * Body of getlicense.
 */
public class LicenseBean {
    private String platform;
    private String appId;
    private String lvdtType;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLvdtType(String lvdtType) {
        this.lvdtType = lvdtType;
    }
}
