/*
 * Auth data gathered across the GA screens and carried between them through an Android Parcel.
 * writeToParcel writes authMode, then idInfo as a Gson JSON string, then authCode, portrait and
 * hackParam. The Parcel constructor, which CREATOR calls, reads the values back in exactly that
 * order. Any new field must be added at the same position on both sides.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resquest.ga_auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;

/**
 * Auth data of the GA screens: the mode, the person's ID info, the auth code and the portrait or
 * the liveness hack parameter. Passed between the GA screens as a Parcelable.
 */
public class GaAuthDataBean implements Parcelable {
    private int authMode;
    private IdInfoEntity idInfo;
    private String authCode;
    private String portrait;
    private String hackParam;

    /**
     * Empty constructor, so a screen can fill the bean field by field through the setters before
     * parcelling it.
     */
    public GaAuthDataBean() {
    }

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public void setIdInfo(IdInfoEntity idInfo) {
        this.idInfo = idInfo;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setHackParam(String hackParam) {
        this.hackParam = hackParam;
    }

    protected GaAuthDataBean(Parcel in) {
        authMode = in.readInt();
        // IdInfoEntity is not Parcelable, so it travels as JSON. A null idInfo is written by Gson
        // as the text null and is read back as null.
        idInfo = new Gson().fromJson(in.readString(), IdInfoEntity.class);
        authCode = in.readString();
        portrait = in.readString();
        hackParam = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(authMode);
        dest.writeString(new Gson().toJson(idInfo));
        dest.writeString(authCode);
        dest.writeString(portrait);
        dest.writeString(hackParam);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GaAuthDataBean> CREATOR = new Creator<GaAuthDataBean>() {
        @Override
        public GaAuthDataBean createFromParcel(Parcel in) {
            return new GaAuthDataBean(in);
        }

        @Override
        public GaAuthDataBean[] newArray(int size) {
            return new GaAuthDataBean[size];
        }
    };
}
