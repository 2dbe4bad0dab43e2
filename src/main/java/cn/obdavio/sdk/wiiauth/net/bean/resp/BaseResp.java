package cn.obdavio.sdk.wiiauth.net.bean.resp;

/**
 * Common fields of the auth server's replies: errorCode 0 is success.
 */
public class BaseResp {
    private int errorCode;
    private String retMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public String getRetMessage() {
        return retMessage;
    }
}
