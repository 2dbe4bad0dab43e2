/*
 * Runs the liveness step and sends its outcome to the server. start serializes the token and sign
 * as JSON into extras, launches this activity and closes the caller without a transition
 * animation. handleExtras parses them back into fields. When the base class delivers liveness data
 * to onResultData, a LivenessRequest is built from the liveness token plus the stored token and
 * sign, then posted with a loading indicator shown and ResultCallback handling the response.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseLvdtAuthActivity;
import cn.obdavio.sdk.wiiauth.entities.LvdtRequestContent;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.LivenessRequest;

import com.google.gson.Gson;

public class LvdtActivity extends BaseLvdtAuthActivity {
    /**
     * Comes only from the extras bean and stays null if that bean is absent.
     */
    private String sign;

    @Override
    public final void onResultData(byte[] bytes, byte[] video, String livenessToken) {
        showLoading(getString(R.string.wa_loading_live));
        LivenessRequest livenessRequest = new LivenessRequest();
        LivenessRequest.Params params = new LivenessRequest.Params();
        params.setToken(livenessToken);
        livenessRequest.setParams(params);
        // token and sign come from handleExtras, and the apply bean is rebuilt from them for the
        // request.
        livenessRequest.setApplyBean(new LvdtRequestContent(authToken, sign));
        livenessRequest.setPackageName(AppContext.AppContextHolder.getPackageName());
        livenessRequest.setOs("android");
        // The endpoint is the server-address string resource with the path appended directly, with
        // no separator added.
        AuthApi.postRequest(this, getString(R.string.wiiauth_server_addr) + "enc/apiauth/idactiveliveverifyhock", livenessRequest, IDAuthDataResp.class, new ResultCallback(this));
    }

    public static void start(Activity activity, String token, String sign) {
        Intent intent = new Intent();
        Bundle args = new Bundle();
        LvdtRequestContent lvdtApplyBean = new LvdtRequestContent(token, sign);
        // Token and sign travel as JSON under "LVDTapplyAuthorizBean", the same key handleExtras
        // parses.
        args.putString("LVDTapplyAuthorizBean", new Gson().toJson(lvdtApplyBean));
        intent.setClass(activity, LvdtActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
        // The caller is finished right after the launch, so the liveness screen replaces it rather
        // than stacking on top.
        activity.finish();
        // 取消Activity跳转动画
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public final void handleExtras(Bundle args) {
        // When the bean is missing, token and sign are left unset.
        LvdtRequestContent lvdtApplyBean = new Gson().fromJson(args.getString("LVDTapplyAuthorizBean"), LvdtRequestContent.class);
        // Gson returns null for a null or empty JSON string, which is the missing-extra case this
        // check catches.
        if (lvdtApplyBean != null) {
            this.authToken = lvdtApplyBean.getToken();
            this.sign = lvdtApplyBean.getSign();
        }
    }

}
