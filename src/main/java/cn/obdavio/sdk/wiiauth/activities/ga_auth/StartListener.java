/*
 * First CertListener, set in AuthEntryGaAuthActivity.onStart. Each callback only posts work to the
 * activity's UI handler: success posts ExtrasRunnable, which requests the cert token, and an error
 * posts ErrorRunnable, which reports 110 and finishes.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager.CertListener;

/**
 * @Filename : StartListener
 * @Description : 认证入口启动时的初始化回调，成功时请求cert_token，失败时结束认证
 */
final class StartListener implements CertListener
{

    // 认证入口实例
    final AuthEntryGaAuthActivity activity;

    // 创建初始化回调
    StartListener(AuthEntryGaAuthActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCertReady()
    {
        this.activity.handler.post(new ExtrasRunnable(this));
    }

    @Override
    public final void onCertError(String errorMsg)
    {
        this.activity.handler.post(new ErrorRunnable(this, errorMsg));
    }
}
