/*
 * Receives the outcome from CertTokenManager and posts it to the activity's handler as an
 * LvdtReadyRunnable or LvdtErrorRunnable, so the follow-up runs on the handler's thread.
 */
package cn.obdavio.sdk.wiiauth.base;

import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager;

final class LvdtCallback implements CertTokenManager.CertListener {
    final BaseLvdtActivity activity;

    LvdtCallback(BaseLvdtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCertReady() {
        activity.handler.post(new LvdtReadyRunnable(this));
    }

    @Override
    public final void onCertError(String errorMessage) {
        activity.handler.post(new LvdtErrorRunnable(this, errorMessage));
    }
}
