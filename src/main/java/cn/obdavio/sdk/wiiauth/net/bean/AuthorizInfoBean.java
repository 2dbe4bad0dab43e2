/*
 * Holds a cert token and its signature as a mutable pair. Several request and reply bodies carry
 * it to and from the server.
 */
package cn.obdavio.sdk.wiiauth.net.bean;

/**
 * The cert token of one authentication and its signature.
 */
public class AuthorizInfoBean {
    private String certToken;
    private String certTokenSignature;

    public String getCertToken() {
        return certToken;
    }

    public void setCertToken(String certToken) {
        this.certToken = certToken;
    }

    public String getCertTokenSignature() {
        return certTokenSignature;
    }

    public void setCertTokenSignature(String certTokenSignature) {
        this.certTokenSignature = certTokenSignature;
    }
}
