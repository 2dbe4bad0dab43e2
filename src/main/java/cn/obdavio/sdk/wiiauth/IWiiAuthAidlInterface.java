package cn.obdavio.sdk.wiiauth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean;

/**
 * The identity-auth service that a host binds with the action "android.intent.action.wiiauth.service":
 * it takes a configuration and a result listener, then runs one authentication per launchAuth.
 */
public interface IWiiAuthAidlInterface extends IInterface {
    void setWiiAuthConfig(WiiAuthConfigBean config);

    void setIdAuthResultCallback(IIdAuthAidlListener listener);

    void launchAuth(AuthRequestContent content);

    /**
     * The service runs in the host's process, so the binder it returns is this local object.
     */
    abstract class Stub extends Binder implements IWiiAuthAidlInterface {
        static final String DESCRIPTOR = "cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWiiAuthAidlInterface asInterface(IBinder binder) {
            return binder == null ? null : (IWiiAuthAidlInterface) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
