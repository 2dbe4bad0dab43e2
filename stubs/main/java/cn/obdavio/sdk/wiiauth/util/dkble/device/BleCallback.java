package cn.obdavio.sdk.wiiauth.util.dkble.device;

/**
 * Stand-in for the BLE ID-card reader's driver: hears the reader's connection and the cards it
 * finds.
 */
public class BleCallback {
    public void onConnectResult(boolean isConnected) {
    }

    public void onDisconnect(boolean isDisconnected) {
    }

    public void onFindCard(boolean success, int cardType, byte[] data, byte[] playData) {
    }
}
