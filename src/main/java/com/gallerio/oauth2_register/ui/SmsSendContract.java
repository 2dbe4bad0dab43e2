/*
 * Declares the view and presenter for a phone-entry step that validates a phone number and
 * requests a registration SMS.
 */
package com.gallerio.oauth2_register.ui;

public interface SmsSendContract {
    interface SmsSendView {
        void showToast(String message);

        void showError(String message);

        void onSmsSent();

        void setButtonEnabled(boolean enabled);
    }

    interface SmsSendPresenter {
        void attachView(SmsSendView view);

        void detachView();

        void sendSms();

        boolean validatePhone(String phone);
    }
}
