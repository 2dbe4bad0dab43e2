/*
 * Declares the presenter and view for entering a new password: the presenter stores a value set
 * beforehand, rates password strength and submits both entries with a callback.
 */
package com.gallerio.find_account;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;

public interface InputPwdContract {

    interface Presenter extends BasePresenter {
        void submitNewPassword(String pwd, String pwd1,  Callback callback);
        void setPassword(String pwd);

        String checkPasswordStrength( String pwd);
    }

    interface View2 extends BaseView {
    }
}
