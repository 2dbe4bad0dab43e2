/*
 * Runs after the ID-card page is shown. Only if a USB OTG connection is detected, it shows a
 * cancelable warning dialog whose bold button opens the system settings.
 */
package cn.obdavio.sdk.wiiauth.base;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.util.FeatureCheck;

final class OtgCheckCallback implements BasePageActivity.PageShownCallback {
    final BaseCloudDecodeActivity activity;

    OtgCheckCallback(BaseCloudDecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShown() {
        if (FeatureCheck.isOtgConnected()) {
            BaseCloudDecodeActivity activity = this.activity;
            activity.showDialog(activity.getString(R.string.wa_otg_warning), null, null, new OpenSettingsListener(this), true, true);
        }
    }
}
