/*
 * Declares the view and presenter for the step where the user types a new password and confirms
 * it. The presenter validates both fields and reports through per-field error text and the next
 * button. It then submits the new password and signals onResetSuccess.
 */
package com.gallerio.oauth2_register.ui;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;

public interface FindPwdInputPwdContract {
    interface FindPwdInputPwdView extends BaseView {

        /**
         * The presenter switches this off on any failed check, and on only after the whole form
         * validates.
         */
        void setNextEnabled(boolean b);

        /**
         * 密码错误
         */
        void showPasswordError(String s);

        /**
         * 密码格式
         */
        void showConfirmError(String s);

        /**
         * 密码修改成功
         */
        void onResetSuccess();
    }


    /**
     * setKey provides the key that submitNewPassword sends together with the new password.
     */
    interface FindPwdInputPwdPresenter extends BasePresenter {
        /**
         * 提交设置
         */
        void submitNewPassword();

        /**
         * 提交前校验表单
         */
        boolean validateForm();

        /**
         * 校验第一次输入的密码
         */
        boolean checkPasswordStrength(String s);

        /**
         * 校验第二次输入的密码
         */
        boolean checkPasswordMatch(String s1);

        /**
         * 设置校验代码
         */
        void setKey(String key);
    }
}
