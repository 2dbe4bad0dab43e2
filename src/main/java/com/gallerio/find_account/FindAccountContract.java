/*
 * Declares the presenter and view for finding an account. The presenter checks ID and phone
 * formats, loads account status, submits account details, sends or refreshes a code and verifies
 * identity, with results going back through callbacks; the view receives captcha data as raw
 * bytes.
 */
package com.gallerio.find_account;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.find_account.data.FindAccountInfoDto;

public interface FindAccountContract {

    interface Presenter extends BasePresenter {
        int checkIdFormat( String idCard);
        void loadAccountStatus(Callback callback);
        void submitAccountInfo(FindAccountInfoDto account, Callback callback);
        int checkPhoneFormat(String phone);
        void sendCode(Callback callback);
        void refreshCode( Callback callback);
        void verifyIdentity( String phoneCode, String phone, String code, Callback callback);

    }

    /**
     * A Callback that receives its result in onSuccess.
     */
    interface Callback2<T> extends Callback<T> {
        void onSuccess(T result);

        /**
         * Forwards the base callback's invoke to onSuccess, so an implementation only has to
         * supply onSuccess.
         */
        @Override
        default void invoke(T result) {
            onSuccess(result);
        }
    }

    interface View2 extends BaseView {

       void onCaptchaReceived(byte[] bytes);
    }
}
