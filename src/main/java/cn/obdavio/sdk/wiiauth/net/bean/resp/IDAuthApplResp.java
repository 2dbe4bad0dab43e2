/*
 * Reply body of the auth application. On top of BaseResp's errorCode and retMessage, it carries
 * three nested objects: the granted token pair, the auth mode and scene, and the person's ID info.
 * Each object is reached through its own getter and setter, so a caller must check it for null
 * before reading its fields.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resp;

import cn.obdavio.sdk.wiiauth.net.bean.AuthorizInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;

/**
 * Reply of idauthappl: the granted cert token, the auth mode and scene, and the person's ID info.
 */
public class IDAuthApplResp extends BaseResp {
    private AuthorizInfoBean authorizInfo;
    private AuthDataBean authData;
    private IdInfoEntity idInfo;

    /**
     * Nested auth data of the reply. Its mode is a plain int, so it reads as 0, never null, when
     * it was never set.
     */
    public static class AuthDataBean {
        private int mode;
        private String authScene;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getAuthScene() {
            return authScene;
        }

        public void setAuthScene(String authScene) {
            this.authScene = authScene;
        }
    }

    public AuthorizInfoBean getAuthorizInfo() {
        return authorizInfo;
    }

    public void setAuthorizInfo(AuthorizInfoBean authorizInfo) {
        this.authorizInfo = authorizInfo;
    }

    public AuthDataBean getAuthData() {
        return authData;
    }

    public void setAuthData(AuthDataBean authData) {
        this.authData = authData;
    }

    public IdInfoEntity getIdInfo() {
        return idInfo;
    }

    public void setIdInfo(IdInfoEntity idInfo) {
        this.idInfo = idInfo;
    }
}
