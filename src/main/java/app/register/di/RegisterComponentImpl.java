/*
 * Implements RegisterComponent by hand. Objects are taken from AppComponent getters, with each
 * result checked for null, and the presenters are built through RegisterModule via the factories'
 * static proxies. Only the register-form presenter is memoized; each other injection builds a new
 * presenter. A component is obtained through builder(), which requires an AppComponent and creates
 * a default RegisterModule if none is given.
 */
package app.register.di;

import com.gallerio.oauth2_register.ui.FindPwdCheckPhoneActivity;
import com.gallerio.oauth2_register.ui.FindPwdCheckPhoneContract;
import com.gallerio.oauth2_register.ui.FindPwdCheckPhoneInjector;
import com.gallerio.oauth2_register.ui.FindPwdInputPwdActivity;
import com.gallerio.oauth2_register.ui.FindPwdInputPwdContract;
import com.gallerio.oauth2_register.ui.FindPwdInputPwdInjector;
import com.gallerio.oauth2_register.ui.InputInfoFindPwdActivity;
import com.gallerio.oauth2_register.ui.InputInfoFindPwdContract;
import com.gallerio.oauth2_register.ui.InputInfoFindPwdInjector;
import com.gallerio.oauth2_register.ui.OAuth2BindPhoneActivity;
import com.gallerio.oauth2_register.ui.OAuth2BindPhoneInjector;
import com.gallerio.oauth2_register.ui.OAuth2CheckCodeActivity;
import com.gallerio.oauth2_register.ui.OAuth2CheckCodeContract;
import com.gallerio.oauth2_register.ui.OAuth2CheckCodeInjector;
import com.gallerio.oauth2_register.ui.OAuth2RegisterOrgActivity;
import com.gallerio.oauth2_register.ui.OAuth2RegisterOrgInjector;
import com.gallerio.oauth2_register.ui.OAuth2RegisterPersonActivity;
import com.gallerio.oauth2_register.ui.OAuth2RegisterPersonInjector;
import com.gallerio.oauth2_register.ui.RegisterFormContract;
import com.gallerio.oauth2_register.ui.SmsSendContract;

import app.api.AccountApi;
import app.api.RegionApi;
import app.di.AppComponent;
import app.di.AuthManager;
import app.register.data.RegisterStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterComponentImpl implements RegisterComponent {
    private final RegisterModule module;
    private final AppComponent appComponent;

    /**
     * userProvider supplies AccountApi, accountServiceProvider supplies RegionApi,
     * settingsProvider supplies AuthManager and registerStoreProvider supplies RegisterStore. Each
     * asks appComponent again on every get.
     */
    private Provider<AccountApi> userProvider;
    private Provider<RegionApi> accountServiceProvider;
    private Provider<AuthManager> settingsProvider;
    private Provider<RegisterStore> registerStoreProvider;
    /**
     * Wrapped by DoubleCheck, so there is one register-form presenter per component, shared by the
     * RegisterOrg and RegisterPerson activities it injects.
     */
    private Provider<RegisterFormContract.RegisterFormPresenter> presenterProvider;

    public static RegisterComponentBuilder builder() {
        return new RegisterComponentBuilder();
    }

    /**
     * Builds a new presenter on every call, unlike presenterProvider. AppComponent's
     * getSessionManager supplies the RegisterStore.
     */
    private SmsSendContract.SmsSendPresenter getBindPhoneFactory() {
        return BindPhoneFactory.proxyProvideSmsSendPresenter(module, Preconditions.checkNotNull(appComponent.getAccountApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The arguments go RegisterStore first and AccountApi second, matching the proxy's parameter
     * order.
     */
    private OAuth2CheckCodeContract.OAuth2CheckCodePresenter getCheckCodeFactory() {
        return CheckCodeFactory.proxyProvideOAuth2CheckCodePresenter(module, Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAccountApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter getCheckPhoneFactory() {
        return CheckPhoneFactory.proxyProvideFindPwdCheckPhonePresenter(module, Preconditions.checkNotNull(appComponent.getAccountApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private InputInfoFindPwdContract.InputInfoFindPwdPresenter getInputInfoFactory() {
        return InputInfoFactory.proxyProvideInputInfoFindPwdPresenter(module, Preconditions.checkNotNull(appComponent.getAccountApi(), "Cannot return null from a non-@Nullable component method"));
    }
    /**
     * The presenter comes from RegisterModule_ProvideViewFactory.provideView with the module and
     * the checked AccountApi.
     */
    private FindPwdInputPwdContract.FindPwdInputPwdPresenter getInputPwdFactory(){
        return RegisterModule_ProvideViewFactory.provideView(module, Preconditions.checkNotNull(appComponent.getAccountApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private RegisterComponentImpl(RegisterModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.module = module;
        initialize(module, appComponent);
    }

    /**
     * The providers must be assigned before the DoubleCheck line, because
     * RegisterPresenterFactory.create captures the provider references as they are at that moment;
     * run earlier, it would capture nulls.
     */
    private void initialize(final RegisterModule module, final AppComponent appComponent) {
        this.userProvider = new ApiServiceProvider(appComponent);
        this.accountServiceProvider = new AccountServiceProvider(appComponent);

        this.settingsProvider = new SettingsProvider(appComponent);

        this.registerStoreProvider = new RegisterStoreProvider(appComponent);

        // DoubleCheck builds the presenter lazily on the first get and returns that same instance
        // afterwards, even if several threads call get.
        this.presenterProvider = DoubleCheck.provider(RegisterPresenterFactory.create(module, userProvider, accountServiceProvider, settingsProvider, registerStoreProvider));

    }

    /**
     * Receives the same presenter object as injectRegisterPerson when both run on one component.
     */
    private OAuth2RegisterOrgActivity injectRegisterOrg(OAuth2RegisterOrgActivity instance) {
        OAuth2RegisterOrgInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    private OAuth2BindPhoneActivity injectBindPhone(OAuth2BindPhoneActivity instance) {
        OAuth2BindPhoneInjector.injectPresenter(instance, getBindPhoneFactory());
        return instance;
    }

    private OAuth2CheckCodeActivity injectCheckCode(OAuth2CheckCodeActivity instance) {
        OAuth2CheckCodeInjector.injectPresenter(instance, getCheckCodeFactory());
        return instance;
    }

    private OAuth2RegisterPersonActivity injectRegisterPerson(OAuth2RegisterPersonActivity instance) {
        OAuth2RegisterPersonInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    private InputInfoFindPwdActivity injectInputInfoFindPwd(InputInfoFindPwdActivity instance) {
        InputInfoFindPwdInjector.injectPresenter(instance, getInputInfoFactory());
        return instance;
    }

    private FindPwdCheckPhoneActivity injectFindPwdCheckPhone(FindPwdCheckPhoneActivity instance) {
        FindPwdCheckPhoneInjector.injectPresenter(instance, getCheckPhoneFactory());
        return instance;
    }

    /**
     * Each inject override only forwards to its private helper; the activity returned by the
     * helper is ignored.
     */
    @Override
    public void inject(OAuth2RegisterOrgActivity activity) {
        injectRegisterOrg(activity);
    }

    @Override
    public void inject(OAuth2BindPhoneActivity activity) {
        injectBindPhone(activity);
    }

    @Override
    public void inject(OAuth2CheckCodeActivity activity) {
        injectCheckCode(activity);
    }

    @Override
    public void inject(OAuth2RegisterPersonActivity activity) {
        injectRegisterPerson(activity);
    }

    @Override
    public void inject(InputInfoFindPwdActivity activity) {
        injectInputInfoFindPwd(activity);
    }

    @Override
    public void inject(FindPwdCheckPhoneActivity activity) {
        injectFindPwdCheckPhone(activity);
    }

    @Override
    public void inject(FindPwdInputPwdActivity activity) {
        injectFindPwdInputPwd(activity);
    }

    private FindPwdInputPwdActivity injectFindPwdInputPwd(FindPwdInputPwdActivity instance){
        FindPwdInputPwdInjector.injectPresenter(instance,getInputPwdFactory());
        return  instance;
    }

    /**
     * Every get calls appComponent.getAccountApi again; a null result throws NullPointerException.
     */
    private static class ApiServiceProvider implements Provider<AccountApi> {
        private final AppComponent appComponent;

        ApiServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountApi get() {
            return Preconditions.checkNotNull(appComponent.getAccountApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SettingsProvider implements Provider<AuthManager> {
        private final AppComponent appComponent;

        SettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AuthManager get() {
            return Preconditions.checkNotNull(appComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AccountServiceProvider implements Provider<RegionApi> {
        private final AppComponent appComponent;

        AccountServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RegionApi get() {
            return Preconditions.checkNotNull(appComponent.getRegionApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RegisterStore through appComponent.getSessionManager, checked for null on every
     * get.
     */
    private static class RegisterStoreProvider implements Provider<RegisterStore> {
        private final AppComponent appComponent;

        RegisterStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RegisterStore get() {
            return Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Both setters reject null at once with NullPointerException, and both return the builder for
     * chaining.
     */
    public static final class RegisterComponentBuilder {
        private RegisterModule module;
        private AppComponent appComponent;

        private RegisterComponentBuilder() {
        }

        public RegisterComponentBuilder module(RegisterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RegisterComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RegisterComponent build() {
            // A missing module defaults to a new RegisterModule. A missing AppComponent instead
            // makes checkBuilderRequirement throw IllegalStateException.
            if (module == null) {
                this.module = new RegisterModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new RegisterComponentImpl(module, appComponent);
        }
    }
}
