package cn.obdavio.sdk.wiiauth.entities;

/**
 * One authentication request: the credit token the server signed, the person to check, and the
 * auth mode (66 or 146, by the kind of ID document).
 */
public class AuthRequestContent {

    private String certToken;

    private String certTokenSignature;

    private int mode;

    private String fullName;

    private String idNum;

    public void setCertToken(String certToken) {
        this.certToken = certToken;
    }

    public void setCertTokenSignature(String certTokenSignature) {
        this.certTokenSignature = certTokenSignature;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }
}
