/*
 * Groups two nested interfaces for an authorization screen. AuthView covers progress display, a
 * success notification and an in-progress query. AuthPresenter covers submitting, showing tips,
 * messages and errors, and launching auth from an AuthRequestContent.
 */
package com.gallerio.oauth2_login.ui;

import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;

public interface AuthContract {
    interface AuthView extends BasePresenter{
        void showProgress();

        void hideProgress();

        void onAuthSuccess();

        boolean isAuthInProgress();
    }

    interface AuthPresenter extends BaseView{
        void onSubmit();

        void showTip(String tips);

        void launchAuth(AuthRequestContent contentstr);

        void showMessage(String tips);

        void showError(String error);
    }
}
