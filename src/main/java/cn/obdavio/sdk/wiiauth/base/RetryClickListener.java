/*
 * Retry button listener for the ID-card page; it restarts the activity's decoder and does nothing
 * if the decoder has not been created.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final BaseCloudDecodeActivity activity;

    RetryClickListener(BaseCloudDecodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.decoder != null) {
            activity.decoder.start();
        }
    }
}
