package cn.obdavio.sdk.wiiauth.net.bean.resquest;

/**
 * A person's ID document: name, number and validity dates; for a card read by the reader, also
 * the card's photo (Base64).
 */
public class IdInfoEntity {
    private String fullName;
    private String idNum;
    private String idStartDate;
    private String idEndDate;
    private String readImg;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIdStartDate() {
        return idStartDate;
    }

    public void setIdStartDate(String idStartDate) {
        this.idStartDate = idStartDate;
    }

    public String getIdEndDate() {
        return idEndDate;
    }

    public void setIdEndDate(String idEndDate) {
        this.idEndDate = idEndDate;
    }

    public void setReadImg(String readImg) {
        this.readImg = readImg;
    }
}
