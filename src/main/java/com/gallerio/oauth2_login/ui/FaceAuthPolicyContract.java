/*
 * Contract pairing an empty view role with a presenter that records agreement or refusal.
 */
package com.gallerio.oauth2_login.ui;

public interface FaceAuthPolicyContract {
    interface View2 {

    }

    interface Presenter {
        void agreePolicy();
        void disagreePolicy();

    }
}
