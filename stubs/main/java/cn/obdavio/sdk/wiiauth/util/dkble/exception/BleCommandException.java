package cn.obdavio.sdk.wiiauth.util.dkble.exception;

/**
 * Stand-in for the BLE ID-card reader's driver: a reader command failed.
 */
public class BleCommandException extends Exception {
}
