/*
 * Dagger factory for the find-password input presenter. Each get takes an AccountApi from its
 * provider and passes it to RegisterModule.provideInputInfoFindPwdPresenter, with nothing cached.
 * A null result causes a NullPointerException through checkNotNull.
 */
package app.register.di;

import com.gallerio.oauth2_register.ui.InputInfoFindPwdContract;

import app.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputInfoFactory implements Factory<InputInfoFindPwdContract.InputInfoFindPwdPresenter>  {
    private final RegisterModule module;
    private final Provider<AccountApi> apiServiceProvider;

    public InputInfoFactory(RegisterModule module, Provider<AccountApi> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public InputInfoFindPwdContract.InputInfoFindPwdPresenter get() {
        return proxyProvideInputInfoFindPwdPresenter(module, apiServiceProvider.get());
    }

    public static InputInfoFactory create(RegisterModule module, Provider<AccountApi> apiServiceProvider) {
        return new InputInfoFactory(module, apiServiceProvider);
    }

    /**
     * Proxies {@link RegisterModule#provideInputInfoFindPwdPresenter(AccountApi)}.
     */
    public static InputInfoFindPwdContract.InputInfoFindPwdPresenter proxyProvideInputInfoFindPwdPresenter(RegisterModule instance, AccountApi apiService) {
        return Preconditions.checkNotNull(instance.provideInputInfoFindPwdPresenter(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
