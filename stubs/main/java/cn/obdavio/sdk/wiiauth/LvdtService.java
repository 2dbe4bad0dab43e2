package cn.obdavio.sdk.wiiauth;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Stand-in for the binder interface of the SenseTime silent liveness service, which is not served.
 */
public interface LvdtService {
    void registerCallback(RemoteCallbacks.LvdtRemoteCallback callback) throws RemoteException;

    abstract class LvdtServiceStub extends Binder implements LvdtService {
        public static LvdtService asInterface(IBinder binder) {
            return binder instanceof LvdtService ? (LvdtService) binder : null;
        }
    }
}
