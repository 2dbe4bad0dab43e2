package cn.obdavio.sdk.wiiauth.util.dkble.channel;

import cn.obdavio.sdk.wiiauth.util.dkble.device.BleSession;
import cn.obdavio.sdk.wiiauth.util.dkble.exception.BleProtocolException;

/**
 * Stand-in for the BLE ID-card reader's driver: the card's side of a decode. The header is a request
 * type (0x01) and the test card's 8-byte serial number. The stand-in's decode
 * session answers the header at once with the record in the clear (see CardSession), so the key and
 * the card's replies are not used: the key is all zeros, and the stand-in card takes no commands (it
 * answers each with status 6F00).
 */
public class PacketCodec {
    final BleSession session;

    public PacketCodec(BleSession session) {
        this.session = session;
    }

    public byte[] getHeader() throws BleProtocolException {
        return new byte[]{0x01, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, (byte) 0x88};
    }

    public byte[] getKey() {
        return new byte[16];
    }

    public byte[] handleResponse(byte[] response) throws BleProtocolException {
        return new byte[]{0x6f, 0x00};
    }
}
