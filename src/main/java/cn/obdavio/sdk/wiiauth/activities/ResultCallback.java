package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.http.AuthCallback;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class ResultCallback extends AuthCallback {
    final Auth66Activity owner;

    ResultCallback(Auth66Activity activity) {
        owner = activity;
    }

    @Override
    public final void onSuccess(Object apiResp, String rawResp, int httpStatusCode) {
        final IDAuthDataResp resp = (IDAuthDataResp) apiResp;
        LoadingDialog.dismissLoading();
        owner.defaultErrorCode = httpStatusCode;
        owner.incompleteMessage = resp != null ? resp.getRetMessage() : null;
        if (httpStatusCode == 0) {
            owner.userCancelled = true;
        }
        owner.finishWithResult(resp != null ? resp.getResStr() : null);
    }

    @Override
    public final void onFailure(Exception e) {
        LoadingDialog.dismissLoading();
        owner.timedOut = true;
        owner.showDialog(owner.getString(R.string.wa_network_error),
            null, null, owner.resultListener, false, false);
    }
}
