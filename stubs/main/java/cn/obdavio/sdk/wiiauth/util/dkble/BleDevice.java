package cn.obdavio.sdk.wiiauth.util.dkble;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the BLE ID-card reader's driver: the card record a decode hands back. It keeps the
 * record's bytes (see {@link CardSession} for their layout) and reads the card's fields out of its
 * text block: UTF-16LE, fixed widths in characters, padded with spaces.
 */
public class BleDevice {
    public final byte[] record;

    public BleDevice(byte[] record) {
        this.record = record;
    }

    public String getName() {
        return field(0, 15);
    }

    public String getIdNum() {
        return field(61, 18);
    }

    public String getValidFrom() {
        return field(94, 8);
    }

    public String getValidTo() {
        return field(102, 8);
    }

    /** The text at a character offset of the record's text block, without its padding. */
    private String field(int offset, int width) {
        return new String(record, offset * 2, width * 2, StandardCharsets.UTF_16LE).trim();
    }
}
