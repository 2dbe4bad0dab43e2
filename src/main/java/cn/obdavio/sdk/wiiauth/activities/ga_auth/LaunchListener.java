/*
 * Second CertListener, installed by LicenseCallback after the license is loaded. On success it
 * posts to the entry activity's handler, which picks the auth screen from the response's mode. It
 * passes the cert token response, plus a GaAuthDataBean holding the mode where needed, as extras,
 * starts that screen and finishes the entry activity. On error it posts a LicenseErrorRunnable.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.content.Intent;
import android.os.Bundle;

import cn.obdavio.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthCheckCertTokenResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.ga_auth.GaAuthDataBean;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager.CertListener;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

/**
 * @Filename : LaunchListener
 * @Description : 加载license后的初始化回调，成功时按认证模式启动对应界面
 */
final class LaunchListener implements CertListener
{

    // 认证入口实例
    final AuthEntryGaAuthActivity activity;

    // cert_token请求的返回
    final GaAuthCheckCertTokenResp resp;

    // 创建初始化回调
    LaunchListener(AuthEntryGaAuthActivity activity, GaAuthCheckCertTokenResp resp)
    {
        this.activity = activity;
        this.resp = resp;
    }

    @Override
    public final void onCertReady()
    {
        // Posting moves the work onto the handler's main-thread Looper, whatever thread
        // CertTokenManager calls back on, so the activity and dialog are touched only there.
        this.activity.handler.post(new Runnable() {

            @Override
            public final void run() {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // 79、31模式进入蓝牙认证界面
                if (resp.getMode() == 79 || resp.getMode() == 31) {
                    GaAuthDataBean dataBean = new GaAuthDataBean();
                    dataBean.setAuthMode(resp.getMode());
                    bundle.putParcelable("GaAuthCertTokenExtra", resp);
                    bundle.putParcelable("GaAuthIdInfoExtra", dataBean);
                    intent.setClass(activity, GaAuth79BleActivity.class);
                } else if (resp.getMode() == 66 || resp.getMode() == 18) {
                    // When ID fields are needed, the input-data screen gets the response
                    // parcelable under the key "authRequestContent", with no GaAuthDataBean. For
                    // example, mode 18 with needInfo ["idNum"] goes to GaAuthInputDataActivity,
                    // and mode 18 with needInfo null goes to GaAuth66Activity.
                    if (AuthEntryGaAuthActivity.needsIdInfo(resp.getNeedInfo())) {
                        bundle.putParcelable("authRequestContent", resp);
                        intent.setClass(activity, GaAuthInputDataActivity.class);
                    } else {
                        GaAuthDataBean dataBean = new GaAuthDataBean();
                        dataBean.setAuthMode(resp.getMode());
                        bundle.putParcelable("GaAuthCertTokenExtra", resp);
                        bundle.putParcelable("GaAuthIdInfoExtra", dataBean);
                        intent.setClass(activity, GaAuth66Activity.class);
                    }
                } else if (resp.getMode() == 22) {
                    // Same split as modes 66 and 18, but the no-ID-info case opens
                    // GaAuth22Activity.
                    if (AuthEntryGaAuthActivity.needsIdInfo(resp.getNeedInfo())) {
                        bundle.putParcelable("authRequestContent", resp);
                        intent.setClass(activity, GaAuthInputDataActivity.class);
                    } else {
                        GaAuthDataBean dataBean = new GaAuthDataBean();
                        dataBean.setAuthMode(resp.getMode());
                        bundle.putParcelable("GaAuthCertTokenExtra", resp);
                        bundle.putParcelable("GaAuthIdInfoExtra", dataBean);
                        intent.setClass(activity, GaAuth22Activity.class);
                    }
                } else {
                    // 若认证方式不在预设内，结束认证
                    LoadingDialog.dismiss();
                    ResultReporter.report(resp.getCertToken(), 4102);
                    activity.finish();
                    return;
                }
                LoadingDialog.dismiss();
                intent.putExtras(bundle);
                activity.startActivity(intent);
                // Finishing after startActivity removes the entry screen, so backing out of the
                // auth screen does not return to it.
                activity.finish();
            }
        });
    }

    @Override
    public final void onCertError(String errorMsg)
    {
        this.activity.handler.post(new LicenseErrorRunnable(this,errorMsg));
    }
}
