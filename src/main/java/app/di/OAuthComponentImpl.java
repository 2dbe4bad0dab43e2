/*
 * Dagger component for the login module. initialize builds providers for Retrofit, AccountApi,
 * AppPreferences, AuthManager, RegisterStore and ContentApi from one AppModule, and the getters
 * and inject methods pull objects from them. DoubleCheck-wrapped providers create their object
 * once per component, so the AuthManager injected into OAuth2Manager is the same one given to the
 * login presenter factory and returned by getAuthRepository. createLoginFlow makes a nested
 * component whose presenter providers read the parent's providers. ComponentBuilder requires the
 * module before build.
 */
package app.di;

import com.gallerio.find_account.FindAccountCreditActivity;
import com.gallerio.find_account.FindOrgAccountActivity;
import com.gallerio.find_account.FindPersonAccountActivity;
import com.gallerio.find_account.InputPwdFindAccountActivity;
import com.gallerio.find_account.FindAccountCreditActivity_MembersInjector;
import com.gallerio.find_account.FindOrgAccountActivity_MembersInjector;
import com.gallerio.find_account.FindPersonAccountActivityMembersInjector;
import com.gallerio.find_account.InputPwdFindAccountActivityMembersInjector;
import com.gallerio.find_account.FindAccountContract;
import com.gallerio.find_account.AccountVerifyContract;
import com.gallerio.find_account.InputPwdContract;
import com.gallerio.oauth2_login.di.ProvideFindOrgPresenterFactory;
import com.gallerio.oauth2_login.di.ProvideFindCreditPresenterFactory;
import com.gallerio.oauth2_login.di.ProvideOAuth2LoginPresenterFactory;
import com.gallerio.oauth2_login.di.ProvideUserProtocolPresenterFactory;
import com.gallerio.oauth2_login.di.ProvideObdaVioPresenterFactory;
import com.gallerio.oauth2_login.di.ProvideFaceAuthPresenterFactory;
import com.gallerio.oauth2_login.di.ProvideFindPersonPresenterFactory;
import com.gallerio.oauth2_login.di.ProvideHelpPresenterFactory;
import com.gallerio.oauth2_login.di.LoginComponent;
import com.gallerio.oauth2_login.di.LoginModule;
import com.gallerio.oauth2_login.ui.FaceAuthPolicyActivity;
import com.gallerio.oauth2_login.ui.FaceAuthPolicyActivity_MembersInjector;
import com.gallerio.oauth2_login.ui.FaceAuthPolicyContract;
import com.gallerio.oauth2_login.ui.OAuth2LoginActivity;
import com.gallerio.oauth2_login.ui.OAuth2LoginActivity_MembersInjector;
import com.gallerio.oauth2_login.ui.OAuth2LoginPresenter;
import com.gallerio.oauth2_login.ui.UserProtocolActivity;
import com.gallerio.oauth2_login.ui.UserProtocolActivity_MembersInjector;
import com.gallerio.oauth2_login.ui.UserProtocolContract;
import com.gallerio.oauth2_login.ui.ObdaVioCreditActivity;
import com.gallerio.oauth2_login.ui.ObdaVioCreditActivity_MembersInjector;
import com.gallerio.oauth2_login.ui.AuthContract;
import com.gallerio.oauth2_login.ui.help.HelpActivity;
import com.gallerio.oauth2_login.ui.help.HelpActivity_MembersInjector;
import com.gallerio.oauth2_login.ui.help.HelpContract;

import app.api.AccountApi;
import app.api.ContentApi;
import app.api.RegionApi;
import app.prefs.AppPreferences;
import app.register.data.RegisterStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OAuthComponentImpl implements AppComponent {
  /**
   * Used by the getters that call module-level provide methods directly instead of going through a
   * provider.
   */
  private final AppModule module;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AccountApi> apiProvider;

  private Provider<AppPreferences> storeProvider;

  private Provider<AuthManager> authManagerProvider;

  /**
   * Holds the RegisterStore built by SessionManagerFactory, created once per component.
   */
  private Provider<RegisterStore> crashReporterProvider;

  private Provider<ContentApi> apiClientProvider;

  /**
   * Private, so instances come only from ComponentBuilder.build.
   */
  private OAuthComponentImpl(AppModule appModuleParam) {
    this.module = appModuleParam;
    initialize(appModuleParam);
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Order matters: apiProvider reads retrofitProvider, and authManagerProvider reads apiProvider
   * and storeProvider, so each must be assigned before the line that uses it. Only the retrofit,
   * store, auth manager and crash reporter providers are wrapped with DoubleCheck.provider.
   */
  private void initialize(final AppModule appModuleParam) {
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(appModuleParam));
    this.apiProvider = AccountApiFactory.create(appModuleParam, this.retrofitProvider);
    this.storeProvider = DoubleCheck.provider(AppStorageFactory.create(appModuleParam));
    this.authManagerProvider =
        DoubleCheck.provider(AuthManagerFactory.create(appModuleParam, apiProvider, storeProvider));
    this.crashReporterProvider =
        DoubleCheck.provider(SessionManagerFactory.create(appModuleParam));
    this.apiClientProvider = ContentApiFactory.create(appModuleParam);
  }

  @Override
  public AppPreferences getAppStorage() {
    return storeProvider.get();
  }

  @Override
  public RegisterStore getSessionManager() {
    return crashReporterProvider.get();
  }

  @Override
  public AuthManager getAuthRepository() {
    return authManagerProvider.get();
  }

  @Override
  public AccountApi getAccountApi() {
    // Calls the module's provide method on each request instead of reading apiProvider, reusing
    // the component's single Retrofit.
    return AccountApiFactory.provideAccountApi(module, retrofitProvider.get());
  }

  /**
   * Fills OAuth2Manager's authManager and store from the scoped providers; OAuth2Manager's
   * constructor calls this after the component is built.
   */
  private OAuth2Manager injectOAuth2Manager(OAuth2Manager instance) {
    LoginTargetInjector.injectRepository(instance, authManagerProvider.get());
    LoginTargetInjector.injectStorage(instance, storeProvider.get());
    return instance;
  }

  @Override
  public void inject(OAuth2Manager target) {
    injectOAuth2Manager(target);
  }

  @Override
  public RegionApi getRegionApi() {
    // Not cached; each call goes back to the module.
    return RegionApiFactory.provideRegionApi(module);
  }

  /**
   * A null module fails here. Each call returns a new nested component with its own presenter
   * instances.
   */
  @Override
  public LoginComponent createLoginFlow(LoginModule loginModuleParam) {
    Preconditions.checkNotNull(loginModuleParam);
    return new ActivityComponentImpl(loginModuleParam);
  }

  /**
   * An inner class, so its providers can read the parent's AuthManager, AppPreferences, ContentApi
   * and AccountApi providers. Each presenter provider is DoubleCheck-wrapped, so each presenter is
   * built on first request and reused within this nested component.
   */
  private final class ActivityComponentImpl implements LoginComponent {
    private Provider<OAuth2LoginPresenter> oauthLoginPresenter;

    private Provider<UserProtocolContract.Presenter> userProtocolPresenter;

    private Provider<HelpContract.HelpPresenter> helpPresenter;

    private Provider<AuthContract.AuthView> obdaVioPresenter;

    private Provider<FaceAuthPolicyContract.Presenter> faceAuthPresenter;

    private Provider<FindAccountContract.Presenter> findAccountPresenter;

    private Provider<AccountVerifyContract.Presenter> creditPresenter;

    private Provider<InputPwdContract.Presenter> inputPwdPresenter;

    private ActivityComponentImpl(LoginModule loginModuleParam) {
      initialize(loginModuleParam);
    }

    /**
     * Each factory receives the login module and only the parent providers it needs. The parent
     * fields are already set, because the outer constructor runs its own initialize before
     * createLoginFlow can be called.
     */
    private void initialize(final LoginModule loginModuleParam) {
      this.oauthLoginPresenter =
          DoubleCheck.provider(ProvideOAuth2LoginPresenterFactory.create(loginModuleParam,
              OAuthComponentImpl.this.authManagerProvider, OAuthComponentImpl.this.storeProvider));
      this.userProtocolPresenter =
          DoubleCheck.provider(ProvideUserProtocolPresenterFactory.create(loginModuleParam, OAuthComponentImpl.this.apiClientProvider));
      this.helpPresenter =
          DoubleCheck.provider(ProvideHelpPresenterFactory.create(loginModuleParam, OAuthComponentImpl.this.apiClientProvider));
      this.obdaVioPresenter =
          DoubleCheck.provider(ProvideObdaVioPresenterFactory.create(loginModuleParam, OAuthComponentImpl.this.storeProvider));
      this.faceAuthPresenter =
          DoubleCheck.provider(ProvideFaceAuthPresenterFactory.create(loginModuleParam, OAuthComponentImpl.this.storeProvider));
      this.findAccountPresenter =
          DoubleCheck.provider(ProvideFindOrgPresenterFactory.create(loginModuleParam, OAuthComponentImpl.this.apiProvider));
      this.creditPresenter =
          DoubleCheck.provider(ProvideFindPersonPresenterFactory.create(loginModuleParam, OAuthComponentImpl.this.apiProvider));
      this.inputPwdPresenter =
          DoubleCheck.provider(ProvideFindCreditPresenterFactory.create(loginModuleParam, OAuthComponentImpl.this.apiProvider));
    }

    /**
     * The login activity also receives the parent's AppPreferences, the same single instance that
     * OAuth2Manager holds.
     */
    private OAuth2LoginActivity injectMembers(OAuth2LoginActivity instance) {
      OAuth2LoginActivity_MembersInjector.injectPresenter(instance, oauthLoginPresenter.get());
      OAuth2LoginActivity_MembersInjector.injectPreferences(instance, storeProvider.get());
      return instance;
    }

    private UserProtocolActivity injectMembers(UserProtocolActivity instance) {
      UserProtocolActivity_MembersInjector.injectPresenter(instance, userProtocolPresenter.get());
      return instance;
    }

    private HelpActivity injectMembers(HelpActivity instance) {
      HelpActivity_MembersInjector.injectPresenter(instance, helpPresenter.get());
      return instance;
    }

    private ObdaVioCreditActivity injectMembers(ObdaVioCreditActivity instance) {
      ObdaVioCreditActivity_MembersInjector.injectPresenter(instance, obdaVioPresenter.get());
      return instance;
    }

    private FaceAuthPolicyActivity injectMembers(FaceAuthPolicyActivity instance) {
      FaceAuthPolicyActivity_MembersInjector.injectPresenter(instance, faceAuthPresenter.get());
      return instance;
    }

    private FindOrgAccountActivity injectMembers(FindOrgAccountActivity instance) {
      FindOrgAccountActivity_MembersInjector.injectPresenter(instance, findAccountPresenter.get());
      return instance;
    }

    /**
     * Uses findAccountPresenter, the same provider that FindOrgAccountActivity uses, so both
     * activities share one presenter within this nested component.
     */
    private FindPersonAccountActivity injectMembers(FindPersonAccountActivity instance) {
      FindPersonAccountActivityMembersInjector.injectPresenter(instance, findAccountPresenter.get());
      return instance;
    }

    private FindAccountCreditActivity injectMembers(FindAccountCreditActivity instance) {
      FindAccountCreditActivity_MembersInjector.injectPresenter(instance, creditPresenter.get());
      return instance;
    }

    /**
     * Returns the filled activity; the other inject methods return nothing.
     */
    @Override
    public OAuth2LoginActivity injectOAuth2LoginActivity(OAuth2LoginActivity activity) {
      return injectMembers(activity);
    }

    @Override
    public void injectInputPwdFindAccountActivity(InputPwdFindAccountActivity target) {injectMembers(target);}

    private InputPwdFindAccountActivity injectMembers(InputPwdFindAccountActivity instance) {
      InputPwdFindAccountActivityMembersInjector.injectPresenter(instance, inputPwdPresenter.get());
      return instance;
    }

    @Override
    public void injectUserProtocolActivity(UserProtocolActivity activity) {
      injectMembers(activity);
    }

    @Override
    public void injectHelpActivity(HelpActivity activity) {
      injectMembers(activity);
    }

    @Override
    public void injectObdaVioCreditActivity(ObdaVioCreditActivity activity) {
      injectMembers(activity);
    }

    @Override
    public void injectFaceAuthPolicyActivity(FaceAuthPolicyActivity activity) {
      injectMembers(activity);
    }

    @Override
    public void injectFindOrgAccountActivity(FindOrgAccountActivity activity) {
      injectMembers(activity);
    }

    @Override
    public void injectFindPersonAccountActivity(FindPersonAccountActivity activity) {
      injectMembers(activity);
    }

    @Override
    public void injectFindAccountCreditActivity(FindAccountCreditActivity activity) {
      injectMembers(activity);
    }

  }

  public static final class ComponentBuilder {
    private AppModule module;

    private ComponentBuilder() {
    }

    public ComponentBuilder setModule(AppModule module) {
      // Rejects a null module immediately.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Fails if setModule was never called; otherwise each build makes an independent component
     * with its own scoped objects.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(module, AppModule.class);
      return new OAuthComponentImpl(module);
    }
  }
}
