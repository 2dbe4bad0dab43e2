package cn.obdavio.sdk.wiiauth.util.dkble.BleManager;

import android.bluetooth.BluetoothDevice;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

import cn.obdavio.sdk.wiiauth.util.dkble.BleNfcDeviceService;

/**
 * Stand-in for the BLE ID-card reader's driver: the reader scan. While scanning it finds one
 * reader, at 00:11:22:33:44:55 with a signal of -40 dBm, and reports it to the service's
 * scanCallback every 100 ms, as a scan reports each advertisement it hears. scan(true) returns
 * once the scan is under way (it has heard the reader once), as the radio's scan does; the
 * caller's wait for a reader then overlaps a running scan, not the start of its thread.
 */
public class BleScanner {
    private static final byte[] SCAN_RECORD = {0x02, 0x01, 0x06, 0x05, (byte) 0xff, 0x01, 0x7f, 0x54, 0x50};

    final BleNfcDeviceService service;
    public volatile boolean scanning = false;

    public BleScanner(BleNfcDeviceService service) {
        this.service = service;
    }

    public void scan(boolean enable) {
        scanning = enable;
        if (enable) {
            final CountDownLatch underWay = new CountDownLatch(1);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BluetoothDevice reader = service.bleSession.bleManager.bluetoothAdapter.getRemoteDevice("00:11:22:33:44:55");
                    while (scanning) {
                        if (service.scanCallback != null) {
                            service.scanCallback.onDeviceFound(reader, -40, SCAN_RECORD);
                        }
                        underWay.countDown();
                        SystemClock.sleep(100);
                    }
                    underWay.countDown();
                }
            }).start();
            try {
                underWay.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
