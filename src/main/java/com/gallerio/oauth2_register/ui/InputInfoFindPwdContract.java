/*
 * Declares the view and presenter for the first password-recovery step, where the user enters a
 * username, an account and an image captcha. The presenter checks each field, loads the captcha
 * image and submits the three values. It then passes the key and the server reply to
 * onCheckSuccess.
 */
package com.gallerio.oauth2_register.ui;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;

public interface InputInfoFindPwdContract {
    interface InputInfoFindPwdView extends BaseView {
        void showUsernameError(String s);

        void setNextEnabled(boolean b);

        void showAccountError(String s);

        void showCaptchaError(String s);

        /**
         * Receives the captcha image as the raw bytes of the downloaded body.
         */
        void showCaptchaImage(byte[] bytes);

        /**
         * 成功的校验
         */
        void onCheckSuccess(String key, String response);
    }

    /**
     * The boolean on each check method decides whether an error message is shown.
     */
    interface InputInfoFindPwdPresenter extends BasePresenter {

        /**
         * 验证用户名
         *
         * @param showInfo 是否显示提示信息
         */
        boolean checkUsername(String s, boolean showInfo);

        /**
         * 提交验证
         */
        void submitInfo();

        /**
         * 验证输入信息
         */
        boolean validateInputs();

        /**
         * 加载校验码图像
         */
        void loadCaptcha();

        /**
         * @param v            验证码
         * @param indicateInfo 是否显示提示信息
         */
        boolean checkCaptcha(String v, boolean indicateInfo);

        /**
         * @param s            账号
         * @param indicateInfo 是否显示提示信息
         */
        boolean checkAccount(String s, boolean indicateInfo);
    }
}
