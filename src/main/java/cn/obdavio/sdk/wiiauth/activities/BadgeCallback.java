package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.http.AuthCallback;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthBadgeResp;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.util.Logger;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class BadgeCallback extends AuthCallback {
    final Auth66DecAndPhotoActivity owner;

    BadgeCallback(Auth66DecAndPhotoActivity activity) {
        owner = activity;

    }

    @Override
    public final void onSuccess(Object apiResp, String rawResp, int httpStatusCode) {
        final IDAuthBadgeResp resp = (IDAuthBadgeResp) apiResp;
        LoadingDialog.dismissLoading();
        owner.defaultErrorCode = httpStatusCode;
        owner.incompleteMessage = resp != null ? resp.getRetMessage() : null;

        if (httpStatusCode == 0) {
            owner.resultSuccess = true;
        }

        if(SdkConfig.isNoUiMode()) {
            // 直接返回结果
            if (owner.resultSuccess) {
                // 将结果给对方
                ResultReporter.sendResult(owner.certToken, 10000);
            } else if (owner.resultNetworkError) {
                ResultReporter.sendResult(owner.certToken, 10004);
            } else {
                ResultReporter.sendResultWithMessage(owner.certToken, owner.defaultErrorCode, owner.incompleteMessage);
            }
            owner.finish();
            return;
        }

        AuthResultPage resultPage = new AuthResultPage(owner);
        resultPage.setAuth66DecAndPicture(resp != null ? resp.getResStr() : null);
        if(httpStatusCode != 0) {
            resultPage.setAuthFailReason(resp != null ? resp.getRetMessage() : null);
        }
        resultPage.setBtnListener(new ResultClickListener(owner, httpStatusCode, resp));
        owner.switchPage(resultPage, true);

    }

    @Override
    public final void onFailure(Exception e) {
        Logger.logMessage(e.getMessage());
        owner.resultNetworkError = true;
        LoadingDialog.dismissLoading();
        owner.showDialog(owner.getString(R.string.wa_network_error), null, null, owner.resultClickListener, false, false);
    }
}
