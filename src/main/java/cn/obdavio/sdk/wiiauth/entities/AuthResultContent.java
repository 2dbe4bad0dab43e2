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
}
