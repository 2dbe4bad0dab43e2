/*
 * Callback through which the auth service hands back each authentication outcome; its Stub is a
 * local Binder that returns itself as its binder.
 */
package cn.obdavio.sdk.wiiauth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import cn.obdavio.sdk.wiiauth.entities.AuthResultContent;

/**
 * Receives the outcome of each authentication that IWiiAuthAidlInterface.launchAuth starts.
 */
public interface IIdAuthAidlListener extends IInterface {
    void onAuthResult(AuthResultContent result);

    abstract class Stub extends Binder implements IIdAuthAidlListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
