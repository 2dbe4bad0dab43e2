/*
 * Parcelable carrier for one auth request, sent from the service to AuthEntryActivity inside an
 * intent. The parcel constructor must read the fields in exactly the order writeToParcel writes
 * them: cert token, signature, mode, name, ID number, the two dates, operation type, business
 * token, and then the decode flag. A new field must be added at the same position in both methods,
 * or every value after it is read into the wrong field.
 */
package cn.obdavio.sdk.wiiauth.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One authentication request: the credit token the server signed, the person to check, and the
 * auth mode (66 or 146, by the kind of ID document). AuthEntryActivity reads it from its
 * "authRequestContent" extra.
 */
public class AuthRequestContent implements Parcelable {

    private String certToken;

    private String certTokenSignature;

    /**
     * Written with writeInt and read back with readInt at the same position; if the two calls
     * differed, every field after this one would be read wrongly.
     */
    private int mode;

    private String fullName;

    private String idNum;

    private String idStartDate;

    private String idEndDate;

    private String operationType;

    private String businessToken;

    private boolean decodeModeEnable;

    public AuthRequestContent() {
    }

    protected AuthRequestContent(Parcel in) {
        certToken = in.readString();
        certTokenSignature = in.readString();
        mode = in.readInt();
        fullName = in.readString();
        idNum = in.readString();
        idStartDate = in.readString();
        idEndDate = in.readString();
        operationType = in.readString();
        businessToken = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        decodeModeEnable = in.readByte() != 0;
    }

    /**
     * Android looks up this static field to rebuild the object from a parcel; createFromParcel
     * simply delegates to the parcel constructor.
     */
    public static final Creator<AuthRequestContent> CREATOR = new Creator<AuthRequestContent>() {
        @Override
        public AuthRequestContent createFromParcel(Parcel in) {
            return new AuthRequestContent(in);
        }

        @Override
        public AuthRequestContent[] newArray(int size) {
            return new AuthRequestContent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certToken);
        dest.writeString(certTokenSignature);
        dest.writeInt(mode);
        dest.writeString(fullName);
        dest.writeString(idNum);
        dest.writeString(idStartDate);
        dest.writeString(idEndDate);
        dest.writeString(operationType);
        dest.writeString(businessToken);
        dest.writeByte((byte) (decodeModeEnable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the object holds no file descriptors.
        return 0;
    }

    public String getCertToken() {
        return certToken;
    }

    public void setCertToken(String certToken) {
        this.certToken = certToken;
    }

    public String getCertTokenSignature() {
        return certTokenSignature;
    }

    /**
     * NiaAuthApplCallback copies this value into the reply's authorization info before the later
     * steps run.
     */
    public void setCertTokenSignature(String certTokenSignature) {
        this.certTokenSignature = certTokenSignature;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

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

    /**
     * The dates, operation type, business token and decode flag have no setters, so only the
     * parcel constructor fills them.
     */
    public String getIdStartDate() {
        return idStartDate;
    }

    public String getIdEndDate() {
        return idEndDate;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getBusinessToken() {
        return businessToken;
    }

    public boolean isDecodeModeEnable() {
        return decodeModeEnable;
    }
}
