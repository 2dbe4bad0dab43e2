/*
 * Posted by LaunchListener when the second CertTokenManager start fails. It dismisses the loading
 * dialog, reports code 110 with the error message, and finishes the entry activity. Unlike
 * ErrorRunnable, it reports against the cert token from the getauthinfo response, since that
 * response exists by this stage.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

/**
 * @Filename : LicenseErrorRunnable
 * @Description : 加载license后初始化失败时上报错误并结束当前Activity
 */
final class LicenseErrorRunnable implements Runnable
{

    // 所属的初始化回调
    final LaunchListener launchListener;

    /**
     * 错误代码
     */
    final int errorCode;

    /**
     * 错误消息
     */
    final String message;

    /**
     * 创建错误回调
     */
    LicenseErrorRunnable(LaunchListener launchListener, String message)
    {
        this.launchListener = launchListener;
        this.errorCode = 110;
        this.message = message;
    }

    @Override
    public final void run()
    {
        LoadingDialog.dismiss();
        ResultReporter.report(launchListener.resp.getCertToken(), this.errorCode, this.message);
        this.launchListener.activity.finish();
    }
}
