package cn.obdavio.sdk.wiiauth.entities;

import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;

/**
 * The outcome of one authentication: a return code and message, and on success the cert token
 * that the host's server verifies, or, for a decode, the ID info read from the card.
 */
public class AuthResultContent {

    private int retCode;

    private String retMessage;

    private String certToken;

    private IdInfoEntity idInfo;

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

    public IdInfoEntity getIdInfo() {
        return idInfo;
    }

    public void setIdInfo(IdInfoEntity idInfo) {
        this.idInfo = idInfo;
    }
}
