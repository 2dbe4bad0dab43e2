package cn.obdavio.sdk.wiiauth.util.dkble.device;

import android.content.Context;

import cn.obdavio.sdk.wiiauth.util.dkble.exception.BleCommandException;

/**
 * Stand-in for the BLE ID-card reader's driver: the session with the reader. The stand-in reader's
 * firmware is version 52.
 */
public class BleSession extends BleCardController {

    public BleSession(Context context) {
        super(context);
    }

    public String getFirmwareVersion() throws BleCommandException {
        return "52";
    }

    public void shutdown() throws BleCommandException {
    }
}
