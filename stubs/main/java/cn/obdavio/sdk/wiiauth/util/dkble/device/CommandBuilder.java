package cn.obdavio.sdk.wiiauth.util.dkble.device;

/**
 * Stand-in for the BLE ID-card reader's driver: builds a reader command, the command byte followed
 * by the first length bytes of its parameters.
 */
public class CommandBuilder {
    public static byte[] build(byte command, byte[] params, int length) {
        byte[] frame = new byte[1 + length];
        frame[0] = command;
        System.arraycopy(params, 0, frame, 1, length);
        return frame;
    }
}
