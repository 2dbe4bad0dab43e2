/*
 * Reply body that can also cross an Android Parcel between screens. writeToParcel writes mode,
 * certToken and needInfo in that order, and the Parcel constructor, called through CREATOR, reads
 * them back in the same order. Only these three fields go into the parcel. The errorCode and
 * retMessage inherited from BaseResp are not written, so a copy rebuilt from a parcel holds them
 * at their defaults.
 */
package cn.obdavio.sdk.wiiauth.net.bean.resp.ga_auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import cn.obdavio.sdk.wiiauth.net.bean.resp.BaseResp;

/**
 * Reply of getauthinfo: the cert token, the auth mode and the ID fields the person must enter.
 * Passed between the GA screens as a Parcelable.
 */
public class GaAuthCheckCertTokenResp extends BaseResp implements Parcelable {
    private int mode;
    private String certToken;
    private List<String> needInfo;

    public int getMode() {
        return mode;
    }

    public String getCertToken() {
        return certToken;
    }

    public List<String> getNeedInfo() {
        return needInfo;
    }

    protected GaAuthCheckCertTokenResp(Parcel in) {
        mode = in.readInt();
        certToken = in.readString();
        // Must stay in step with writeToParcel: it reads the same three values in the same order.
        needInfo = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeString(certToken);
        dest.writeStringList(needInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GaAuthCheckCertTokenResp> CREATOR = new Creator<GaAuthCheckCertTokenResp>() {
        @Override
        public GaAuthCheckCertTokenResp createFromParcel(Parcel in) {
            return new GaAuthCheckCertTokenResp(in);
        }

        @Override
        public GaAuthCheckCertTokenResp[] newArray(int size) {
            return new GaAuthCheckCertTokenResp[size];
        }
    };
}
