package cn.obdavio.sdk.wiiauth;

/**
 * Receives what the user entered, e.g. the auth code of InputRzmPage.
 */
public interface AuthCodeCallback<T> {
    void onResult(T result);
}
