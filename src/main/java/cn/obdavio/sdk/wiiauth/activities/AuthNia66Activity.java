/*
 * Adapts BaseLvdtAuthActivity to the NIA request. The launch bundle supplies the application
 * response and its cert token. When the base class delivers captured data, that data is sent to
 * the server, and NiaAuthCallback handles the reply.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseLvdtAuthActivity;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.NiaAuthApplResp;

import com.google.gson.Gson;

public class AuthNia66Activity extends BaseLvdtAuthActivity {
    private NiaAuthApplResp niaAuthResp;

    @Override
    public final void handleExtras(Bundle bundle) {
        String jsonStr = bundle.getString("niaAuthAppResp");
        Gson gson = new Gson();
        niaAuthResp = gson.fromJson(jsonStr, NiaAuthApplResp.class);
        // authToken comes from the parsed response, so the niaAuthAppResp key must be present in
        // the bundle.
        authToken = niaAuthResp.getAuthorizInfo().getCertToken();
    }

    @Override
    public final void onResultData(byte[] data, byte[] data2, String bizatoken) {
        super.onResultData(data, data2, bizatoken);
        NiaAuthApplResp dataReps = niaAuthResp;
        // Loading is shown before the request, and NiaAuthCallback dismisses it in both of its
        // outcomes.
        showLoading(getString(R.string.wa_loading_default));
        AuthApi.requestNiaAuth(this, dataReps, data, bizatoken, new NiaAuthCallback(this));
    }
}
