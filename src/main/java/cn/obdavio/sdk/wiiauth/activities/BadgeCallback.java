/*
 * Handles the server reply to the submission made by Auth66DecAndPhotoActivity, writing the
 * outcome into that activity's fields. A status code of 0 counts as success. In direct-return mode
 * it reports at once and finishes; otherwise it shows an AuthResultPage whose button reports
 * through ResultClickListener. A request that throws goes to onFailure, which marks a network
 * error and shows a dialog wired to the activity's resultClickListener.
 */
package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.util.Logger;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

final class BadgeCallback extends AuthApi.AuthCallback {
    final Auth66DecAndPhotoActivity owner;

    BadgeCallback(Auth66DecAndPhotoActivity activity) {
        owner = activity;

    }

    @Override
    public final void onResult(Object apiResp, String rawResp, int httpStatusCode) {
        final IDAuthDataResp resp = (IDAuthDataResp) apiResp;
        LoadingDialog.dismiss();
        // The status code doubles as the error code; for example, a status of 500 would later be
        // reported as 500 with the server's message.
        owner.defaultErrorCode = httpStatusCode;
        owner.incompleteMessage = resp != null ? resp.getRetMessage() : null;

        // Only ever set to true here; a nonzero code leaves the flag unchanged.
        if (httpStatusCode == 0) {
            owner.resultSuccess = true;
        }

        if(SdkConfig.isDirectReturn()) {
            // 直接返回结果
            if (owner.resultSuccess) {
                // 将结果给对方
                ResultReporter.report(owner.certToken, 10000);
            } else if (owner.resultNetworkError) {
                ResultReporter.report(owner.certToken, 10004);
            } else {
                ResultReporter.report(owner.certToken, owner.defaultErrorCode, owner.incompleteMessage);
            }
            owner.finish();
            return;
        }

        AuthResultPage resultPage = new AuthResultPage(owner);
        resultPage.setAuth66Result(resp != null ? resp.getResStr() : null);
        if(httpStatusCode != 0) {
            resultPage.setAuthFailReason(resp != null ? resp.getRetMessage() : null);
        }
        // The button reports the code and reply captured here, not the activity's fields.
        resultPage.setBtnListener(new ResultClickListener(owner, httpStatusCode, resp));
        owner.switchPage(resultPage, true);

    }

    @Override
    public final void onFailure(Exception e) {
        // Only the exception message is logged.
        Logger.log(e.getMessage());
        owner.resultNetworkError = true;
        LoadingDialog.dismiss();
        owner.showDialog(owner.getString(R.string.wa_network_error), null, null, owner.resultClickListener, false, false);
    }
}
