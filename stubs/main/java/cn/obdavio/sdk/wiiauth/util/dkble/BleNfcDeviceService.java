package cn.obdavio.sdk.wiiauth.util.dkble;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cn.obdavio.sdk.wiiauth.util.dkble.BleManager.BleScanCallback;
import cn.obdavio.sdk.wiiauth.util.dkble.BleManager.BleScanner;
import cn.obdavio.sdk.wiiauth.util.dkble.device.BleCallback;
import cn.obdavio.sdk.wiiauth.util.dkble.device.BleSession;

/**
 * Stand-in for the BLE ID-card reader's driver: the service a decoder binds to. It holds the reader
 * session and the scanner, and passes the session's events on to whichever callback is set in
 * bleCallback at the time.
 */
public class BleNfcDeviceService extends Service {
    public BleSession bleSession;
    public BleScanner bleScanner;
    public BleCallback bleCallback;
    public BleScanCallback scanCallback;

    public class ServiceBinder extends Binder {
        public BleNfcDeviceService getService() {
            return BleNfcDeviceService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bleSession = new BleSession(this);
        bleSession.callback = new BleCallback() {
            @Override
            public void onConnectResult(boolean isConnected) {
                if (bleCallback != null) {
                    bleCallback.onConnectResult(isConnected);
                }
            }

            @Override
            public void onDisconnect(boolean isDisconnected) {
                if (bleCallback != null) {
                    bleCallback.onDisconnect(isDisconnected);
                }
            }

            @Override
            public void onFindCard(boolean success, int cardType, byte[] data, byte[] playData) {
                if (bleCallback != null) {
                    bleCallback.onFindCard(success, cardType, data, playData);
                }
            }
        };
        bleScanner = new BleScanner(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder();
    }
}
