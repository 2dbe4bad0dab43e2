/*
 * Runs the BaseLvdtAuthActivity flow for an Auth66 request: handleExtras parses the application
 * response and takes its cert token as authToken, and onResultData submits the portrait to
 * AuthApi.requestIdAuth, with ResultCallback handling the reply.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseLvdtAuthActivity;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;

import com.google.gson.Gson;

public class Auth66Activity extends BaseLvdtAuthActivity {
    private IDAuthApplResp idAuthResp;

    @Override
    public final void handleExtras(Bundle extras) {
        // The extra must hold the JSON of an IDAuthApplResp whose authorization info is present,
        // because its cert token is read at once.
        idAuthResp = new Gson().fromJson(extras.getString("idAuthAppResp"), IDAuthApplResp.class);
        authToken = idAuthResp.getAuthorizInfo().getCertToken();
    }

    @Override
    public final void onResultData(byte[] portraitBytes, byte[] decodeImgBytes, String decImgFormat) {
        super.onResultData(portraitBytes, decodeImgBytes, decImgFormat);

        // 调用后台接口
        IDAuthApplResp authApplResp = this.idAuthResp;
        showLoading(getString(R.string.wa_loading_default));
        // Only the portrait bytes and the image format are sent; decodeImgBytes is not passed.
        // ResultCallback dismisses the loading dialog shown above.
        AuthApi.requestIdAuth(this, authApplResp, portraitBytes, decImgFormat, new ResultCallback(this));
    }
}
