package cn.obdavio.sdk.wiiauth;

import android.content.Context;

/**
 * The host's application context, set when the auth service is created.
 */
public class AppContext {
    public static Context AppContextHolder;
}
