package cn.obdavio.sdk.wiiauth.util.dkble.channel;

/**
 * Stand-in for the BLE ID-card reader's driver: a channel to a card of one type. The code only checks
 * that the channel of the card's type is there, so the stand-in has no members.
 */
public class CommandChannel {
}
