/*
 * Dagger component, scoped with ActivityScope, that takes its bindings from LoginModule and
 * injects them into the login, account-finding, face-auth policy, user-protocol, credit and help
 * activities.
 */
package com.gallerio.oauth2_login.di;

import com.gallerio.find_account.FindAccountCreditActivity;
import com.gallerio.find_account.FindOrgAccountActivity;
import com.gallerio.find_account.FindPersonAccountActivity;
import com.gallerio.find_account.InputPwdFindAccountActivity;
import com.gallerio.oauth2_login.ui.FaceAuthPolicyActivity;
import com.gallerio.oauth2_login.ui.OAuth2LoginActivity;
import com.gallerio.oauth2_login.ui.UserProtocolActivity;
import com.gallerio.oauth2_login.ui.ObdaVioCreditActivity;
import com.gallerio.oauth2_login.ui.help.HelpActivity;
import com.gallerio.scope.ActivityScope;

import dagger.Component;

/**
 * Because the component and the module providers share ActivityScope, one component instance
 * creates each presenter at most once and reuses it.
 */
@ActivityScope
@Component(modules = LoginModule.class)
public interface LoginComponent {
    /**
     * Unlike the void injectors below, this one returns the activity it was given after injecting
     * it.
     */
    OAuth2LoginActivity injectOAuth2LoginActivity(OAuth2LoginActivity activity);

    void injectFindAccountCreditActivity(FindAccountCreditActivity activity);

    void injectFindOrgAccountActivity(FindOrgAccountActivity activity);

    void injectFindPersonAccountActivity(FindPersonAccountActivity activity);

    void injectInputPwdFindAccountActivity(InputPwdFindAccountActivity activity);

    void injectFaceAuthPolicyActivity(FaceAuthPolicyActivity activity);

    void injectUserProtocolActivity(UserProtocolActivity activity);

    void injectObdaVioCreditActivity(ObdaVioCreditActivity activity);

    void injectHelpActivity(HelpActivity activity);
}
