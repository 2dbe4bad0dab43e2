/*
 * Checked exception that pairs a message with an integer error code, which its only constructor
 * sets.
 */
package cn.obdavio.sdk.wiiauth.util;

/**
 * 带错误码的异常
 */

public final class WiiAuthException extends Exception{

    public int code = -1;

    public WiiAuthException(int code,String errorMsg) {
        super(errorMsg);
        this.code = code;
    }
}
