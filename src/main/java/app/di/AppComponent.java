/*
 * Application-scoped Dagger component built from AppModule. It exposes the shared bindings,
 * injects an OAuth2Manager's fields and opens a LoginComponent subcomponent that receives a
 * LoginModule.
 */
package app.di;

import com.gallerio.oauth2_login.di.LoginComponent;
import com.gallerio.oauth2_login.di.LoginModule;
import com.gallerio.scope.ApplicationScope;

import app.api.AccountApi;
import app.api.RegionApi;
import app.prefs.AppPreferences;
import app.register.data.RegisterStore;

import dagger.Component;

@ApplicationScope
@Component(
    modules = {
        AppModule.class
    }
)
public interface AppComponent {
  // Sets the target's authManager and store fields, as LoginTargetInjector does.
  void inject(OAuth2Manager target);

  AppPreferences getAppStorage();

  AuthManager getAuthRepository();

  AccountApi getAccountApi();

  RegisterStore getSessionManager();

  RegionApi getRegionApi();

  LoginComponent createLoginFlow(LoginModule module);
}
