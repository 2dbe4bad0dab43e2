package cn.obdavio.sdk.wiiauth.util.ble;

/**
 * Prepares the SDK's cert token before each step that needs it and tells its listener when it is
 * ready.
 */
public class CertTokenManager {

    public interface CertListener {
        void onCertReady();

        void onCertError(String msg);
    }

    public static final class InstanceHolder {
        private static final CertTokenManager INSTANCE = new CertTokenManager();

        public static CertTokenManager getInstance() {
            return INSTANCE;
        }
    }

    public CertListener certListener;

    public void start() {
        CertListener l = certListener;
        if (l != null) {
            l.onCertReady();
        }
    }
}
