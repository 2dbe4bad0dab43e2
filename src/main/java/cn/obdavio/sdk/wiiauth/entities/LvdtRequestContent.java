/*
 * Carries the token and sign for a liveness request, plus an optional Uri. LvdtActivity serializes
 * it to JSON for its extras and also passes it as the request's apply bean. As a Parcelable it
 * writes token, sign and uri in that order, and the Parcel constructor reads them back in the same
 * order.
 */
package cn.obdavio.sdk.wiiauth.entities;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class LvdtRequestContent implements Parcelable {

    private String token;

    private String sign;

    /**
     * Neither public constructor sets this field, and only attachUri fills it.
     */
    private Uri uri;

    public LvdtRequestContent() {
    }

    public LvdtRequestContent(String token, String sign) {
        this.token = token;
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Uri getUri() {
        return uri;
    }

    public void attachUri(Context mContext, Uri uri) {
        this.uri = uri;
        // Grants read access on the Uri to the context's own package. mContext must be non-null.
        mContext.grantUriPermission(mContext.getPackageName(), uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * The read order must mirror writeToParcel exactly, or the fields shift into the wrong slots.
     */
    protected LvdtRequestContent(Parcel in) {
        this.token = in.readString();
        this.sign = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.sign);
        dest.writeParcelable(this.uri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LvdtRequestContent> CREATOR = new Creator<LvdtRequestContent>() {
        @Override
        public final LvdtRequestContent createFromParcel(Parcel source) {
            return new LvdtRequestContent(source);
        }

        @Override
        public final LvdtRequestContent[] newArray(int size) {
            return new LvdtRequestContent[size];
        }
    };
}
