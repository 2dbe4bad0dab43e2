/*
 * Declares the presenter and view for an account verification screen: the presenter takes account
 * details, requests and submits a verification code, and reports results through callbacks.
 */
package com.gallerio.find_account;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.find_account.data.FindAccountInfoDto;

public class AccountVerifyContract {
    public interface Presenter extends BasePresenter {
        void showAccountInfo(FindAccountInfoDto info);
        void requestVerifyCode(String phone);

        void submitVerifyCode(Callback callback);

        void retryVerify(Callback callback);


    }

     interface View2 extends BaseView {
    }
}
