/*
 * Callbacks the password login screen implements: checking the account and password input,
 * offering account choices, accepting a successful login, and showing messages.
 */
package com.gallerio.oauth2_login.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.oauth2_login.data.UserInfoRespEntity;

public interface OAuth2LoginView extends BaseView {
    boolean isAccountValid(String account);
    boolean isPasswordValid(String passWord);

    void showAccountSelection();
    void onLoginSuccess(UserInfoRespEntity resp);

    void showMessage(String message);

    void hideLoading();

}
