/*
 * Holds a liveness result: a return code, a result token and a message. All three are parceled in
 * the order resultToken, retCode, retMsg, an order shared by writeToParcel, the private Parcel
 * constructor and readFromParcel.
 */
package cn.obdavio.sdk.wiiauth.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实人认证结果
 */
public class LvdtResultContent implements Parcelable {

    private int retCode;

    private String resultToken;

    private String retMsg;

    public LvdtResultContent() {
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getResultToken() {
        return resultToken;
    }

    public void setResultToken(String resultToken) {
        this.resultToken = resultToken;
    }

    private String tag;

    /**
     * Refills an existing instance from a parcel using the same field order as writeToParcel,
     * overwriting any values already set.
     */
    public void readFromParcel(Parcel source) {
        this.resultToken = source.readString();
        this.retCode = source.readInt();
        this.retMsg = source.readString();
    }

    public static final Creator<LvdtResultContent> CREATOR = new Creator<LvdtResultContent>() {
        @Override
        public final LvdtResultContent createFromParcel(Parcel source) {
            return new LvdtResultContent(source);
        }

        @Override
        public final LvdtResultContent[] newArray(int size) {
            return new LvdtResultContent[size];
        }
    };

    /**
     * Private, so code outside the class rebuilds instances from a parcel only through CREATOR.
     */
    private LvdtResultContent(Parcel in) {
        this.resultToken = in.readString();
        this.retCode = in.readInt();
        this.retMsg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resultToken);
        dest.writeInt(this.retCode);
        dest.writeString(this.retMsg);
    }
}
