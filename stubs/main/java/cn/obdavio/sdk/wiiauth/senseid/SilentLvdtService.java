package cn.obdavio.sdk.wiiauth.senseid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.obdavio.sdk.wiiauth.LvdtService;
import cn.obdavio.sdk.wiiauth.RemoteCallbacks;

/**
 * Stand-in for the SenseTime silent liveness service, which is not served. It has no detector, so
 * a detection that registers ends at once cancelled (-1, the SDK's cancel code).
 */
public class SilentLvdtService extends Service {
    private final LvdtService.LvdtServiceStub binder = new LvdtService.LvdtServiceStub() {
        @Override
        public void registerCallback(RemoteCallbacks.LvdtRemoteCallback callback) {
            callback.onError(-1);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
