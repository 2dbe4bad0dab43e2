package cn.obdavio.sdk.wiiauth.net.bean.resp.ga_auth;

import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;

/**
 * Reply of sdkauth: the result string of the check and its auth result code.
 */
public class GaAuthRequestAuthResp extends IDAuthDataResp {
    private int authRes;

    public int getAuthRes() {
        return authRes;
    }
}
