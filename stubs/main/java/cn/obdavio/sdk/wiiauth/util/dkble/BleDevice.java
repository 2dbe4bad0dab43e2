package cn.obdavio.sdk.wiiauth.util.dkble;

/**
 * Stand-in for the BLE ID-card reader's driver: the card record a decode hands back. It keeps the
 * record's bytes (see {@link CardSession} for their layout).
 */
public class BleDevice {
    public final byte[] record;

    public BleDevice(byte[] record) {
        this.record = record;
    }
}
