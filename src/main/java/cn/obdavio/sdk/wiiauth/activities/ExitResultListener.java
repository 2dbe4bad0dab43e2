/*
 * Button action on the photo flow's result page; it reports against the activity's cert token and
 * then closes the activity. A code of 0 maps to 10000. Any other server code is passed through
 * with the response's retMessage, or with null when there was no response.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.view.View;

import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;

final class ExitResultListener implements View.OnClickListener {
    final Auth66PhotoActivity activity;
    final int code;
    final IDAuthDataResp response;

    ExitResultListener(final Auth66PhotoActivity activity, final int code, final IDAuthDataResp response) {
        this.activity = activity;
        this.code = code;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        if (code == 0) {
            ResultReporter.report(activity.certToken, 10000);
        } else {
            ResultReporter.report(activity.certToken, code, response != null ? response.getRetMessage() : null);
        }
        activity.finish();
    }
}
