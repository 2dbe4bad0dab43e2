/*
 * First cert listener of the entry activity. Both events are posted to the activity's main
 * handler, so validation or error reporting runs on the main thread.
 */
package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager;

final class CertTokenCallback implements CertTokenManager.CertListener {
    final AuthEntryActivity activity;

    CertTokenCallback(AuthEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCertReady() {
        activity.handler.post(new CheckAuthRunnable(this));
    }

    @Override
    public final void onCertError(String msg) {
        activity.handler.post(new CertErrorRunnable(this, msg));
    }
}
