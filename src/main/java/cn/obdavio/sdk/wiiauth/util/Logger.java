/*
 * Writes debug-level log lines, tagged WiiAuth by default; a null message is logged as the text
 * null.
 */
package cn.obdavio.sdk.wiiauth.util;

import android.util.Log;

public class Logger {
    public static void log(String msg) {
        log("WiiAuth", msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
