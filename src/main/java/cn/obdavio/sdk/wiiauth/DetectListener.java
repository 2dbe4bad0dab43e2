package cn.obdavio.sdk.wiiauth;

/**
 * Hears the outcome of one liveness detection: the face image with the detector's parameters, or
 * a failure code.
 */
public interface DetectListener {
    void onSuccess(byte[] data, String hackParams);

    void onFail(int code);
}
