package cn.obdavio.sdk.wiiauth.util.dkble.BleManager;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the BLE ID-card reader's driver: hears the devices a scan finds.
 */
public class BleScanCallback {
    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
    }
}
