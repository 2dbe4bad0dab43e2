/*
 * Dagger factory for the check-code presenter. Each get pulls a RegisterStore and then an
 * AccountApi from its providers, in the same order as the parameters of
 * RegisterModule.provideOAuth2CheckCodePresenter, which builds a SmsVerifyPresenterImpl. Nothing
 * is cached, and a null from the module causes a NullPointerException through checkNotNull.
 */
package app.register.di;

import com.gallerio.oauth2_register.ui.OAuth2CheckCodeContract;

import app.api.AccountApi;
import app.register.data.RegisterStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckCodeFactory implements Factory<OAuth2CheckCodeContract.OAuth2CheckCodePresenter>  {
    private final RegisterModule module;
    private final Provider<RegisterStore> registerStoreProvider;
    private final Provider<AccountApi> apiServiceProvider;

    public CheckCodeFactory(RegisterModule module, Provider<RegisterStore> registerStoreProvider, Provider<AccountApi> apiServiceProvider) {
        this.module = module;
        this.registerStoreProvider = registerStoreProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public OAuth2CheckCodeContract.OAuth2CheckCodePresenter get() {
        return proxyProvideOAuth2CheckCodePresenter(module, registerStoreProvider.get(), apiServiceProvider.get());
    }

    public static CheckCodeFactory create(RegisterModule module, Provider<RegisterStore> registerStoreProvider, Provider<AccountApi> apiServiceProvider) {
        return new CheckCodeFactory(module, registerStoreProvider, apiServiceProvider);
    }

    /**
     * Proxies {@link RegisterModule#provideOAuth2CheckCodePresenter(RegisterStore, AccountApi)}.
     */
    public static OAuth2CheckCodeContract.OAuth2CheckCodePresenter proxyProvideOAuth2CheckCodePresenter(RegisterModule instance, RegisterStore registerStore, AccountApi apiService) {
        return Preconditions.checkNotNull(instance.provideOAuth2CheckCodePresenter(registerStore, apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
