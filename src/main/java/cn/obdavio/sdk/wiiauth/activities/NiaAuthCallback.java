package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthDataResp;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class NiaAuthCallback extends AuthApi.AuthCallback {
    final AuthNia66Activity activity;

    NiaAuthCallback(final AuthNia66Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t, String message, int errorCode) {

        NiaAuthDataResp resp = (NiaAuthDataResp) t;

        LoadingDialog.Controller.dismiss();

        // Recorded before finishWithResult is called. A null resp leaves the message null.
        activity.defaultErrorCode = errorCode;
        activity.incompleteMessage = resp != null ? resp.getRetMessage() : null;

        if (errorCode == 0) {
            activity.userCancelled = true;
        }
        // Finishes for any errorCode. The result string is null when the body is missing.
        activity.finishWithResult(resp != null ? resp.getResStr() : null);
    }

    @Override
    public void onFailure(Exception e) {
        LoadingDialog.Controller.dismiss();
        // Set before the dialog. Its button goes to retryListener rather than closing the
        // activity.
        activity.timedOut = true;
        activity.showDialog(activity.getString(R.string.wa_network_error), null, null, activity.retryListener, false, false);
    }
}
