package cn.obdavio.sdk.wiiauth.entities;

/**
 * The outcome of one authentication: a return code and message, and on success the cert token
 * that the host's server verifies.
 */
public class AuthResultContent {

    private int retCode;

    private String retMessage;

    private String certToken;

    public int getRetCode() {
        return retCode;
    }

    public String getRetMessage() {
        return retMessage;
    }

    public String getCertToken() {
        return certToken;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }

    public void setCertToken(String certToken) {
        this.certToken = certToken;
    }
}
