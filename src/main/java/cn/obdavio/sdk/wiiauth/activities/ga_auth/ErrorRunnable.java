/*
 * Posted to the UI handler by StartListener when the first CertTokenManager start fails. It
 * dismisses the loading dialog, reports code 110 with the manager's error message, and finishes
 * the entry activity.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;

/**
 * @Filename : ErrorRunnable
 * @Description : 初始化失败时上报错误并结束当前Activity
 */
final class ErrorRunnable implements Runnable
{

    // 初始化回调实例
    final StartListener listener;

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
    ErrorRunnable(StartListener listener, String message)
    {
        this.listener = listener;
        this.errorCode = 110;
        this.message = message;
    }

    @Override
    public final void run()
    {
        LoadingDialog.dismiss();
        // The token is null because authRequestContent has not been read yet. ExtrasRunnable reads
        // it only after a successful start.
        ResultReporter.report(null, this.errorCode, this.message);
        this.listener.activity.finish();
    }
}
