package cn.obdavio.sdk.wiiauth.net.bean.resp;

/**
 * Reply of the auth data request: the result string of the check.
 */
public class NiaAuthDataResp extends BaseResp {
    private String resStr;

    public String getResStr() {
        return resStr;
    }
}
