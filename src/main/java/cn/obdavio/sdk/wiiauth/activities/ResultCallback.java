/*
 * Receives the reply to AuthApi.requestIdAuth for a BaseLvdtAuthActivity and records the code and
 * message on it. It then hands the result string to finishWithResult. On an exception it sets
 * networkFailed and shows a network-error dialog using the owner's resultListener.
 */
package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseLvdtAuthActivity;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class ResultCallback extends AuthApi.AuthCallback {
    final BaseLvdtAuthActivity owner;

    ResultCallback(BaseLvdtAuthActivity activity) {
        owner = activity;
    }

    @Override
    public final void onResult(Object apiResp, String rawResp, int httpStatusCode) {
        final IDAuthDataResp resp = (IDAuthDataResp) apiResp;
        LoadingDialog.dismiss();
        // The HTTP status is stored as the error code; 0 also marks success just below.
        owner.defaultErrorCode = httpStatusCode;
        owner.incompleteMessage = resp != null ? resp.getRetMessage() : null;
        if (httpStatusCode == 0) {
            owner.authSuccess = true;
        }
        // Called on both success and failure paths; a missing parsed reply passes null as the
        // result string.
        owner.finishWithResult(resp != null ? resp.getResStr() : null);
    }

    @Override
    public final void onFailure(Exception e) {
        LoadingDialog.dismiss();
        owner.networkFailed = true;
        owner.showDialog(owner.getString(R.string.wa_network_error),
            null, null, owner.resultListener, false, false);
    }
}
