/*
 * Receives the idauthbadge reply for Auth66PhotoActivity and writes its outcome into the activity
 * fields that the exit listeners read. With direct return on, a result ends the flow at once.
 * Otherwise it builds an AuthResultPage whose button reports through ExitResultListener. A request
 * failure sets resultFailed and shows a network-error dialog whose action is the activity's
 * finishListener.
 */
package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class IdAuthBadgeCallback extends AuthApi.AuthCallback {
    final Auth66PhotoActivity activity;

    IdAuthBadgeCallback(final Auth66PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object res_obj, String message, int errorCode) {
        IDAuthDataResp resp = (IDAuthDataResp) res_obj;
        // 关闭 loading
        LoadingDialog.dismiss();

        // The code and message are stored even on success, so finishListener can fall back to them
        // when neither flag is set.
        activity.defaultErrorCode = errorCode;
        activity.incompleteMessage = resp != null ? resp.getRetMessage() : null;

        if (errorCode == 0) {
            activity.resultReceived = true;
        }

        if (SdkConfig.isDirectReturn()) { // 不显示结果页面
            // Same order as finishListener: resultReceived first, then resultFailed, then the
            // stored values; for example errorCode 5 with retMessage m reports (certToken, 5, m).
            if (activity.resultReceived) {
                ResultReporter.report(activity.certToken, 10000);
            } else if (activity.resultFailed) {
                ResultReporter.report(activity.certToken, 10004);
            } else {
                ResultReporter.report(activity.certToken, activity.defaultErrorCode, activity.incompleteMessage);
            }
            activity.finish();
            return;
        }

        // 切换到结果页面
        AuthResultPage page = new AuthResultPage(activity);
        // A null response gives the page null text; the failure reason is set only for nonzero
        // codes.
        page.setAuth66Result((resp != null ? resp.getResStr() : null));
        if (errorCode != 0) {
            page.setAuthFailReason(resp != null ? resp.getRetMessage() : null);
        }
        page.setBtnListener(new ExitResultListener(activity, errorCode, resp));
        activity.switchPage(page, true);
    }

    @Override
    public void onFailure(Exception e) {
        // Set before the dialog appears, so its finishListener reports 10004 unless an errorCode 0
        // result was already received.
        activity.resultFailed = true;

        LoadingDialog.dismiss();
        activity.showDialog(activity.getString(R.string.wa_network_error), null, null, activity.finishListener, false, false);
    }
}
