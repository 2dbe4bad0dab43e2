package cn.obdavio.sdk.wiiauth.util.dkble.BleManager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import cn.obdavio.sdk.wiiauth.util.dkble.device.BleCardController.GattCallback;

/**
 * Stand-in for the BLE ID-card reader's driver: the link to the reader. connectionState is 0 when
 * not connected and 2 when connected; the GATT connection's changes are passed on to the
 * controller's callback. The stand-in reader has the test card on it: it answers any command sent
 * with that card found, an ID card (type 2).
 */
public class BleManager {
    public final Context context;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothGatt bluetoothGatt;
    public GattCallback connectCallback;
    public volatile int connectionState = 0;

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            connectionState = newState == BluetoothProfile.STATE_CONNECTED ? 2 : 0;
            if (connectCallback != null && connectCallback.controller.callback != null) {
                if (connectionState == 2) {
                    connectCallback.controller.callback.onConnectResult(true);
                } else {
                    connectCallback.controller.callback.onDisconnect(true);
                }
            }
        }
    };

    public BleManager(Context context) {
        this.context = context;
        this.bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    public void send(byte[] command) {
        if (connectCallback != null && connectCallback.controller.callback != null) {
            connectCallback.controller.callback.onFindCard(true, 2, null, null);
        }
    }

    public void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        connectionState = 0;
    }
}
