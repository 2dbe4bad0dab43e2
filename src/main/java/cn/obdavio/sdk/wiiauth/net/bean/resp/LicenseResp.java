/*
 * Reply of the licence request. Reading the text takes two calls, getLicense().getLicenseStr(),
 * and the first returns null when no licence object was filled.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resp;

/**
 * Reply of getlicense: the liveness licence text.
 */
public class LicenseResp extends BaseResp {
    private LicenseBean license;

    public static class LicenseBean {
        private String licenseStr;

        public String getLicenseStr() {
            return licenseStr;
        }
    }

    public LicenseBean getLicense() {
        return license;
    }
}
