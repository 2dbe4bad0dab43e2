package cn.obdavio.sdk.wiiauth;

/**
 * Stand-in for the callbacks of the SenseTime silent liveness service, which is not served.
 */
public class RemoteCallbacks {
    public interface LvdtRemoteCallback {
        void onError(int code);

        void onResult(String base64Token);
    }
}
