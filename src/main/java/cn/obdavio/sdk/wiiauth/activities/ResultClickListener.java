package cn.obdavio.sdk.wiiauth.activities;

import android.view.View;

import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthBadgeResp;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;

final class ResultClickListener implements View.OnClickListener {
    final Auth66DecAndPhotoActivity activity;
    final int code;
    final IDAuthBadgeResp resp;

    ResultClickListener(Auth66DecAndPhotoActivity activity, int code, IDAuthBadgeResp resp) {
        this.activity = activity;
        this.code = code;
        this.resp = resp;
    }

    @Override
    public final void onClick(View v) {
        if(code == 0) {
            // 将结果给对方
            ResultReporter.sendResult(activity.certToken, 10000);
        } else {
            ResultReporter.sendResultWithMessage(activity.certToken, code, resp != null ? resp.getRetMessage() : null);
        }
        activity.finish();
    }
}
