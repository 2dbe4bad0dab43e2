/*
 * Result-page button for Auth66DecAndPhotoActivity: reports 10000 when the captured code is 0,
 * otherwise that code with the server message if any, then finishes.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.view.View;

import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;

final class ResultClickListener implements View.OnClickListener {
    final Auth66DecAndPhotoActivity activity;
    /**
     * Status code from BadgeCallback, fixed when the result page was built.
     */
    final int code;
    final IDAuthDataResp resp;

    ResultClickListener(Auth66DecAndPhotoActivity activity, int code, IDAuthDataResp resp) {
        this.activity = activity;
        this.code = code;
        this.resp = resp;
    }

    @Override
    public final void onClick(View v) {
        if(code == 0) {
            // 将结果给对方
            ResultReporter.report(activity.certToken, 10000);
        } else {
            // A null reply sends a null message alongside the code.
            ResultReporter.report(activity.certToken, code, resp != null ? resp.getRetMessage() : null);
        }
        activity.finish();
    }
}
