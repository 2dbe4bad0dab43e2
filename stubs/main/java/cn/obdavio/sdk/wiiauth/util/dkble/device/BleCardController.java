package cn.obdavio.sdk.wiiauth.util.dkble.device;

import android.content.Context;

import cn.obdavio.sdk.wiiauth.util.dkble.BleManager.BleManager;
import cn.obdavio.sdk.wiiauth.util.dkble.channel.CommandChannel;

/**
 * Stand-in for the BLE ID-card reader's driver: the reader's card side. channelType names the
 * channel of the card found (1 SAM, 2 ISO 14443-A, 3 ISO 14443-B, 4 ISO 15693, 5 CPU, 6 FeliCa,
 * 7 Mifare); the stand-in's card is an ID card, a type B card.
 */
public class BleCardController {
    public final BleManager bleManager;
    public BleCallback callback;
    public int channelType = 3;
    public final CommandChannel samChannel = new CommandChannel();
    public final CommandChannel iso14443aChannel = new CommandChannel();
    public final CommandChannel iso14443bChannel = new CommandChannel();
    public final CommandChannel iso15693Channel = new CommandChannel();
    public final CommandChannel cpuChannel = new CommandChannel();
    public final CommandChannel felicaChannel = new CommandChannel();
    public final CommandChannel mifareChannel = new CommandChannel();

    public BleCardController(Context context) {
        this.bleManager = new BleManager(context);
    }

    /**
     * Ties a GATT connection to the controller whose callback hears it.
     */
    public static class GattCallback {
        public final BleCardController controller;

        public GattCallback(BleCardController controller) {
            this.controller = controller;
        }
    }
}
