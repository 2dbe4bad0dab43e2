package cn.obdavio.sdk.wiiauth.util.dkble.exception;

/**
 * Stand-in for the BLE ID-card reader's driver: the card's answer broke the decode protocol.
 */
public class BleProtocolException extends Exception {
}
