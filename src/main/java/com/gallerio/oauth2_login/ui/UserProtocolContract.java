/*
 * Pairs a view that shows text or a toast with a presenter that loads the user agreement or
 * privacy policy between attachView and detachView.
 */
package com.gallerio.oauth2_login.ui;

public interface UserProtocolContract {
    interface View2 {
        void showToast(String msg);

        void showContent(String content);

    }

    interface Presenter {
        void attachView(View2 view);
        void loadUserProtocol();
        void detachView();
        void loadPrivacyPolicy();
    }
}
