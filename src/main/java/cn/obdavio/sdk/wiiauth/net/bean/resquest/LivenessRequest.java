package cn.obdavio.sdk.wiiauth.net.bean.resquest;

import cn.obdavio.sdk.wiiauth.entities.LvdtRequestContent;

/**
 * Request of the standalone liveness check: the liveness token, the caller's token and sign, and
 * the calling app.
 */
public class LivenessRequest {
    private Params params;
    private LvdtRequestContent applyBean;
    private String packageName;
    private String os;

    public void setParams(Params params) {
        this.params = params;
    }

    public void setApplyBean(LvdtRequestContent applyBean) {
        this.applyBean = applyBean;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public static class Params {
        private String token;

        public void setToken(String token) {
            this.token = token;
        }
    }
}
