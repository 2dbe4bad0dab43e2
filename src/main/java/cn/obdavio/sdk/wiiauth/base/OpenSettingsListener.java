/*
 * Button listener for the OTG warning dialog; it opens the main system settings screen through the
 * activity held by its OtgCheckCallback.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class OpenSettingsListener implements View.OnClickListener {
    final OtgCheckCallback callback;

    OpenSettingsListener(OtgCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        callback.activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
