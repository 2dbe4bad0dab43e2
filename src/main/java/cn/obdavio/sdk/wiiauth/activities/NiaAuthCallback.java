/*
 * Handles the NIA request reply for AuthNia66Activity. A result stores the code and retMessage on
 * the activity, sets authSuccess for errorCode 0, and ends the flow through finishWithResult with
 * the response's resStr. A request failure shows a network-error dialog whose action is the
 * activity's resultListener.
 */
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
    public void onResult(Object t, String message, int errorCode) {

        NiaAuthDataResp resp = (NiaAuthDataResp) t;

        LoadingDialog.dismiss();

        // Stored before finishWithResult so the activity can report them; a null response leaves
        // the message null.
        activity.defaultErrorCode = errorCode;
        activity.incompleteMessage = resp != null ? resp.getRetMessage() : null;

        if (errorCode == 0) {
            activity.authSuccess = true;
        }
        // A null response passes null to finishWithResult.
        activity.finishWithResult(resp != null ? resp.getResStr() : null);
    }

    @Override
    public void onFailure(Exception e) {
        LoadingDialog.dismiss();
        // Set before the dialog, so its button reports the network failure (10004).
        activity.networkFailed = true;
        activity.showDialog(activity.getString(R.string.wa_network_error), null, null, activity.resultListener, false, false);
    }
}
