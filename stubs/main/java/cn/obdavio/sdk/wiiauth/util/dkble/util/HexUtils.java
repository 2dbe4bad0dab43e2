package cn.obdavio.sdk.wiiauth.util.dkble.util;

/**
 * Stand-in for the BLE ID-card reader's driver: bytes as lower-case hex.
 */
public class HexUtils {
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
