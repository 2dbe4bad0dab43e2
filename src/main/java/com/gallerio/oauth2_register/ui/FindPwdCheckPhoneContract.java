/*
 * Declares the view and presenter pair for the step that sends an SMS code to a phone number and
 * then checks the typed digits. The presenter receives the phone number and each digit. It answers
 * through the view's send-success, digit-focus, verify-success and submit-toggle callbacks.
 */
package com.gallerio.oauth2_register.ui;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;

public interface FindPwdCheckPhoneContract {
    interface FindPwdCheckPhoneView extends BaseView {
        /**
         * 发送成功
         */
        void onSendSuccess();

        /**
         * focus到第几位
         */
        void focusDigit(int position);

        /**
         * 验证成功
         */
        void onVerifySuccess(String phone);

        /**
         * 设置按钮可用
         */
        void setSubmitEnabled(boolean b);
    }


    /**
     * Call setPhone before sendCode or verifyCode, since both act on the stored number.
     */
    interface FindPwdCheckPhonePresenter extends BasePresenter {
        /**
         * 设置手机号
         */
        void setPhone(String s);

        /**
         * 发送校验码
         */
        void sendCode();

        /**
         * 输入数字
         */
        void inputDigit(String s, int position);

        /**
         * 验证验证码
         */
        void verifyCode();
    }
}
