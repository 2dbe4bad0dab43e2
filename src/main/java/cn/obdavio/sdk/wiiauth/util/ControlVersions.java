package cn.obdavio.sdk.wiiauth.util;

/**
 * Versions of the SDK's controls sent with each auth application.
 */
public class ControlVersions {
    public static String getCtrlVersion() {
        return "3.2.0";
    }
}
