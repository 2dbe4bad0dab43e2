/*
 * Dagger module that builds the login flow's presenters from shared services, AuthManager,
 * AppPreferences, ContentApi or AccountApi, which Dagger supplies as method arguments. Every
 * provider carries ActivityScope, so a component creates each presenter at most once. All but the
 * OAuth2LoginPresenter provider return a contract interface, so activities depend on the interface
 * while this module picks the class.
 */
package com.gallerio.oauth2_login.di;

import android.app.Application;

import com.gallerio.find_account.FindAccountPresenterImpl;
import com.gallerio.find_account.FindOrgAccountPresenterImpl;
import com.gallerio.find_account.FindAccountContract;
import com.gallerio.find_account.AccountVerifyContract;
import com.gallerio.find_account.InputPwdContract;
import com.gallerio.find_account.InputPwdFindAccountPresenter;
import com.gallerio.oauth2_login.ui.FaceAuthPresenter;
import com.gallerio.oauth2_login.ui.FaceAuthPolicyContract;
import com.gallerio.oauth2_login.ui.FaceAuthPolicyPresenter;
import com.gallerio.oauth2_login.ui.OAuth2LoginPresenter;
import com.gallerio.oauth2_login.ui.PrivacyPolicyPresenter;
import com.gallerio.oauth2_login.ui.AuthContract;
import com.gallerio.oauth2_login.ui.UserProtocolContract;
import com.gallerio.oauth2_login.ui.help.HelpContract;
import com.gallerio.oauth2_login.ui.help.HelpPresenterImpl;
import com.gallerio.scope.ActivityScope;

import app.di.AuthManager;
import app.api.AccountApi;
import app.api.ContentApi;
import app.prefs.AppPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private final Application application;

    public LoginModule(Application application) {
        this.application = application;
    }

    @ActivityScope
    @Provides
    public OAuth2LoginPresenter provideOAuth2LoginPresenter(AuthManager authManager, AppPreferences appPreferences) {
        return new OAuth2LoginPresenter(authManager, appPreferences);
    }

    /**
     * UserProtocolContract is served by PrivacyPolicyPresenter, built from ContentApi.
     */
    @ActivityScope
    @Provides
    public UserProtocolContract.Presenter provideUserProtocolPresenter(ContentApi contentApi) {
        return new PrivacyPolicyPresenter(contentApi);
    }


    /**
     * The method name differs from the class it builds; the generated
     * ProvideFindCreditPresenterFactory follows the method name.
     */
    @ActivityScope
    @Provides
    public InputPwdContract.Presenter provideFindCreditPresenter(AccountApi accountApi) {
        return new InputPwdFindAccountPresenter(accountApi);
    }

    @ActivityScope
    @Provides
    public HelpContract.HelpPresenter provideHelpPresenter(ContentApi contentApi) {
        return new HelpPresenterImpl(contentApi);
    }

    /**
     * Binds AuthContract.AuthView to a FaceAuthPresenter built from AppPreferences;
     * ProvideObdaVioPresenterFactory mirrors this method.
     */
    @ActivityScope
    @Provides
    public AuthContract.AuthView provideObdaVioPresenter(AppPreferences appPreferences) {
        return new FaceAuthPresenter(appPreferences);
    }

    /**
     * Binds FaceAuthPolicyContract.Presenter to FaceAuthPolicyPresenter using AppPreferences.
     */
    @ActivityScope
    @Provides
    public FaceAuthPolicyContract.Presenter provideFaceAuthPresenter(AppPreferences appPreferences) {
        return new FaceAuthPolicyPresenter(appPreferences);
    }

    /**
     * FindAccountContract gets the org implementation here, while AccountVerifyContract below gets
     * FindAccountPresenterImpl; both draw on AccountApi.
     */
    @ActivityScope
    @Provides
    public FindAccountContract.Presenter provideFindOrgPresenter(AccountApi accountApi) {
        return new FindOrgAccountPresenterImpl(accountApi);
    }

    @ActivityScope
    @Provides
    public AccountVerifyContract.Presenter provideFindPersonPresenter(AccountApi accountApi) {
        return new FindAccountPresenterImpl(accountApi);
    }

}
