/*
 * Dagger factory for the SMS-send presenter. Each get pulls a fresh AccountApi and RegisterStore
 * from its providers and passes them to RegisterModule.provideSmsSendPresenter, with nothing
 * cached between calls. The static proxy lets a caller pass the dependencies directly, without
 * providers.
 */
package app.register.di;

import com.gallerio.oauth2_register.ui.SmsSendContract;

import app.api.AccountApi;
import app.register.data.RegisterStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneFactory implements Factory<SmsSendContract.SmsSendPresenter> {
    private final RegisterModule module;
    private final Provider<AccountApi> apiServiceProvider;
    private final Provider<RegisterStore> registerStoreProvider;

    public BindPhoneFactory(RegisterModule module, Provider<AccountApi> apiServiceProvider, Provider<RegisterStore> registerStoreProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.registerStoreProvider = registerStoreProvider;
    }

    @Override
    public SmsSendContract.SmsSendPresenter get() {
        return proxyProvideSmsSendPresenter(module, apiServiceProvider.get(), registerStoreProvider.get());
    }

    public static BindPhoneFactory create(RegisterModule module, Provider<AccountApi> apiServiceProvider, Provider<RegisterStore> registerStoreProvider) {
        return new BindPhoneFactory(module, apiServiceProvider, registerStoreProvider);
    }

    /**
     * Proxies {@link RegisterModule#provideSmsSendPresenter(AccountApi, RegisterStore)}.
     */
    public static SmsSendContract.SmsSendPresenter proxyProvideSmsSendPresenter(RegisterModule instance, AccountApi apiService, RegisterStore sessionManager) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null.
        return Preconditions.checkNotNull(instance.provideSmsSendPresenter(apiService, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
