/*
 * Stores the user's answer to the face authentication policy as the boolean preference
 * AgreeFaceAuthPolicy, true on agree and false on disagree. FaceAuthPresenter.isAuthInProgress
 * reads that same key, with false as its default.
 */
package com.gallerio.oauth2_login.ui;

import app.prefs.AppPreferences;

public class FaceAuthPolicyPresenter implements FaceAuthPolicyContract.Presenter {
    AppPreferences preferences;

    public FaceAuthPolicyPresenter(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void agreePolicy() {
        preferences.putBoolean("AgreeFaceAuthPolicy", true);
    }
    @Override
    public void disagreePolicy() {
        preferences.putBoolean("AgreeFaceAuthPolicy", false);
    }
}
