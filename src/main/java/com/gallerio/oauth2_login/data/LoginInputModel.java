/*
 * Holds login form input, Username, Password, a RememberLogin flag, ReturnUrl and EntKey, as
 * public fields that also have getter and setter pairs.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

public class LoginInputModel extends JsonBean {
    public String Username;
    public String Password;
    public boolean RememberLogin;
    public String ReturnUrl;
    /**
     * Each accessor below only reads or writes its public field, so code using the field directly
     * and code using the accessors see the same value.
     */
    public String EntKey;

    public String getEntKey() {
        return EntKey;
    }

    public void setEntKey(String entKey) {
        EntKey = entKey;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * The boolean getter uses the is- prefix, the bean naming for boolean properties.
     */
    public boolean isRememberLogin() {
        return RememberLogin;
    }

    public void setRememberLogin(boolean rememberLogin) {
        RememberLogin = rememberLogin;
    }

    public String getReturnUrl() {
        return ReturnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        ReturnUrl = returnUrl;
    }
}
