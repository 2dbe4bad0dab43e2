/*
 * Builds and sends the readcard upload once the certificate is ready. It turns the BLE device into
 * ID info, attaches the decoded image, and posts both with the business token from the launch
 * request.
 */
package cn.obdavio.sdk.wiiauth.activities;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDInfoCheckResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.UploadingIDInfoRequestBean;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;

final class VerifyRunnable implements Runnable {
    final ReadCallback callback;

    VerifyRunnable(final ReadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Stored on the activity because DecodeResultCallback reports it when the server returns
        // errorCode 0.
        callback.activity.idInfo = ResultReporter.parseIdInfo(this.callback.device);
        callback.activity.idInfo.setReadImg(this.callback.readImg);

        // The path is joined directly onto the wiiauth_server_addr string resource, with no
        // separator added.
        String url = this.callback.activity.getString(R.string.wiiauth_server_addr) + "enc/apiauth/readcard";
        UploadingIDInfoRequestBean req = new UploadingIDInfoRequestBean();
        req.setBusinessToken(this.callback.activity.requestContent.getBusinessToken());
        req.setSdkVerifyInfo(new SdkVerifyInfoBean());
        req.setAuthData(this.callback.activity.idInfo);
        // DecodeResultCallback takes the reply and in every case closes loading, reports and
        // finishes the activity.
        AuthApi.postRequest(this.callback.activity, url, req, IDInfoCheckResp.class, new DecodeResultCallback(this.callback.activity));
    }
}
