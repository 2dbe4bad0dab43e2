/*
 * Reply body of the NIA auth application. It carries the granted token pair and the auth mode on
 * top of BaseResp's error code and message.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resp;

import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;

/**
 * Reply of niaidauthappl: the granted cert token and the auth mode.
 */
public class NiaAuthApplResp extends BaseResp {
    private AuthorizInfoBean authorizInfo;
    private AuthDataBean authData;

    public static class AuthDataBean {
        /**
         * A plain int, so it reads as 0 when the reply never set it.
         */
        private int authMode;

        public int getAuthMode() {
            return authMode;
        }

        public void setAuthMode(int authMode) {
            this.authMode = authMode;
        }
    }

    public AuthorizInfoBean getAuthorizInfo() {
        return authorizInfo;
    }

    public AuthDataBean getAuthData() {
        return authData;
    }
}
