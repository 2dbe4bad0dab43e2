/*
 * Receives the code typed on the auth-code page, stores it in the activity's auth data, and starts
 * the liveness safety check if camera permission is already held.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.Manifest;

import cn.obdavio.sdk.wiiauth.AuthCodeCallback;

/**
 * @Filename : AuthCodeListener
 * @Description : 输入认证码后触发
 */
final class AuthCodeListener implements AuthCodeCallback
{

    /**
     * Activity实例
     */
    final GaAuth22Activity activity;

    /**
     * 创建回调
     */
    AuthCodeListener(GaAuth22Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        String code = (String) o;
        this.activity.authData.setAuthCode(code);

        // When the permission is not yet granted this returns false, and this call does not start
        // the safety check.
        if (this.activity.checkAndRequestPermissions(Manifest.permission.CAMERA)) {
            this.activity.startSafetyCheck();
        }
    }
}
