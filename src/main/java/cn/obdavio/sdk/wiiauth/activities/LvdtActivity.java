package cn.obdavio.sdk.wiiauth.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.AppContextHolder;
import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseLivenessActivity;
import cn.obdavio.sdk.wiiauth.http.HttpClient;
import cn.obdavio.sdk.wiiauth.http.bean.LvdtApplyBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.LvdtResponse;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.LivenessRequest;
import cn.obdavio.sdk.wiiauth.util.AuthResultHelper;
import cn.obdavio.sdk.wiiauth.util.JsonUtil;

/**
 * Liveness screen that sends the liveness token, with the stored token and sign, to the server.
 * ResultCallback reports the outcome and closes the screen.
 */
public class LvdtActivity extends BaseLivenessActivity {

    @Override
    public final void onStatus(int status) {
    }

    @Override
    public final void onLivenessComplete(byte[] bytes, String livenessToken) {
        // ResultCallback dismisses this loading view on both success and failure.
        showLoading(getString(R.string.wa_loading_live));
        LivenessRequest livenessRequest = new LivenessRequest();
        LivenessRequest.Params params = new LivenessRequest.Params();
        params.setToken(livenessToken);
        livenessRequest.setParams(params);
        // token and sign come from readArguments, and the apply bean is rebuilt from them for the
        // request.
        livenessRequest.setApplyBean(new LvdtApplyBean(token, sign));
        livenessRequest.setPackageName(AppContextHolder.get().getPackageName());
        livenessRequest.setOs("android");
        HttpClient.post(this, "https://auth.service.example/enc/apiauth/idactiveliveverifyhock", livenessRequest, LvdtResponse.class, new ResultCallback(this));
    }

    public static void start(Activity activity, String token, String sign) {
        Intent intent = new Intent();
        Bundle args = new Bundle();
        LvdtApplyBean lvdtApplyBean = new LvdtApplyBean(token, sign);
        // Token and sign travel as JSON under "LVDTapplyAuthorizBean", the same key readArguments
        // parses.
        args.putString("LVDTapplyAuthorizBean", JsonUtil.getInstance().toJson(lvdtApplyBean));
        intent.setClass(activity, LvdtActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
        // The calling activity is finished, so back does not return to it. The transition override
        // follows the finish, so neither switch animates.
        activity.finish();
        // 取消Activity跳转动画
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public final boolean readArguments(Bundle args) {
        // Returns false when the bean is missing or cannot be parsed, and token and sign are left
        // unset.
        LvdtApplyBean lvdtApplyBean = AuthResultHelper.parseBean(args, "LVDTapplyAuthorizBean", LvdtApplyBean.class);
        if (lvdtApplyBean != null) {
            this.token = lvdtApplyBean.getToken();
            this.sign = lvdtApplyBean.getSign();
            return true;
        }
        return false;
    }

}
