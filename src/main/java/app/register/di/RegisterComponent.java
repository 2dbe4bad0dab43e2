/*
 * Dagger component for the registration and password-recovery screens, scoped to one activity
 * lifetime. Its AccountApi, RegionApi, AuthManager and RegisterStore come from AppComponent, and
 * its presenters from RegisterModule. Each of the seven inject methods supplies one activity type
 * with its presenter.
 */
package app.register.di;

import com.gallerio.oauth2_register.ui.FindPwdCheckPhoneActivity;
import com.gallerio.oauth2_register.ui.FindPwdInputPwdActivity;
import com.gallerio.oauth2_register.ui.InputInfoFindPwdActivity;
import com.gallerio.oauth2_register.ui.OAuth2BindPhoneActivity;
import com.gallerio.oauth2_register.ui.OAuth2CheckCodeActivity;
import com.gallerio.oauth2_register.ui.OAuth2RegisterOrgActivity;
import com.gallerio.oauth2_register.ui.OAuth2RegisterPersonActivity;
import com.gallerio.scope.ActivityScope;

import app.di.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(OAuth2BindPhoneActivity activity);
    void inject(OAuth2CheckCodeActivity activity);

    void inject(OAuth2RegisterPersonActivity activity);
    void inject(OAuth2RegisterOrgActivity activity);

    void inject(InputInfoFindPwdActivity activity);

    void inject(FindPwdCheckPhoneActivity activity);
    void inject(FindPwdInputPwdActivity activity);
}
