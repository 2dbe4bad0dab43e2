/*
 * Dagger factory for the register-form presenter. Each get fetches an AccountApi, a RegionApi, an
 * AuthManager and a RegisterStore from its providers and passes them to
 * RegisterModule.provideRegisterFormPresenter. It does no caching itself; RegisterComponentImpl
 * wraps it in DoubleCheck so that one presenter is reused per component.
 */
package app.register.di;

import com.gallerio.oauth2_register.ui.RegisterFormContract;

import app.api.AccountApi;
import app.api.RegionApi;
import app.di.AuthManager;
import app.register.data.RegisterStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterFormContract.RegisterFormPresenter> {
    private final RegisterModule module;
    private final Provider<AccountApi> apiServiceProvider;
    private final Provider<RegionApi> accountServiceProvider;
    private final Provider<AuthManager> settingsProvider;
    private final Provider<RegisterStore> registerStoreProvider;

    public RegisterPresenterFactory(RegisterModule module, Provider<AccountApi> apiServiceProvider, Provider<RegionApi> accountServiceProvider, Provider<AuthManager> settingsProvider, Provider<RegisterStore> registerStoreProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.accountServiceProvider = accountServiceProvider;
        this.settingsProvider = settingsProvider;
        this.registerStoreProvider = registerStoreProvider;
    }

    @Override
    public RegisterFormContract.RegisterFormPresenter get() {
        // accountServiceProvider.get() runs twice, once for accountService and once for
        // registerService. With the component's provider, that means two separate
        // appComponent.getRegionApi calls.
        return proxyProvideRegisterFormPresenter(module, apiServiceProvider.get(), accountServiceProvider.get(), settingsProvider.get(), registerStoreProvider.get(), accountServiceProvider.get());
    }

    public static RegisterPresenterFactory create(RegisterModule module, Provider<AccountApi> apiServiceProvider, Provider<RegionApi> accountServiceProvider, Provider<AuthManager> settingsProvider, Provider<RegisterStore> registerStoreProvider) {
        return new RegisterPresenterFactory(module, apiServiceProvider, accountServiceProvider, settingsProvider, registerStoreProvider);
    }

    /**
     * Proxies {@link RegisterModule#provideRegisterFormPresenter(AccountApi, RegionApi, AuthManager, RegisterStore, RegionApi)}.
     */
    public static RegisterFormContract.RegisterFormPresenter proxyProvideRegisterFormPresenter(RegisterModule instance, AccountApi apiService, RegionApi accountService, AuthManager authRepository, RegisterStore sessionManager, RegionApi registerService) {
        // A null return from the module causes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRegisterFormPresenter(apiService, accountService, authRepository, sessionManager, registerService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
