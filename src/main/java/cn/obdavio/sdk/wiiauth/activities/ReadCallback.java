/*
 * Receives CertTokenManager's certificate outcome for one decode and carries the device and image
 * the upload needs. Both outcomes are posted to the activity's handler, so VerifyRunnable or
 * CancelRunnable runs on that handler's thread.
 */
package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager;
import cn.obdavio.sdk.wiiauth.util.dkble.BleDevice;

final class ReadCallback implements CertTokenManager.CertListener {
    final DecodeActivity activity;
    final BleDevice device;
    final String readImg;

    ReadCallback(final DecodeActivity activity, final BleDevice device, final String readImg) {
        this.activity = activity;
        this.device = device;
        this.readImg = readImg;
    }

    @Override
    public void onCertReady() {
        this.activity.handler.post(new VerifyRunnable(this));
    }

    @Override
    public void onCertError(String reason) {
        this.activity.handler.post(new CancelRunnable(this));
    }
}
