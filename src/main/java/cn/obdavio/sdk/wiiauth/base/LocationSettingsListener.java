/*
 * Click listener that opens the system location settings. It starts the screen from the
 * application context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK is required.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import cn.obdavio.sdk.wiiauth.AppContext;

public final class LocationSettingsListener implements View.OnClickListener {
    final BaseActivity activity;

    public LocationSettingsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        AppContext.AppContextHolder.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
