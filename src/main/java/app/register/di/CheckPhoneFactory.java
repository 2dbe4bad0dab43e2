/*
 * Dagger factory for the find-password phone-check presenter. Each get takes an AccountApi from
 * its provider and passes it to RegisterModule.provideFindPwdCheckPhonePresenter, so every call
 * yields whatever new instance the module builds. A null result causes a NullPointerException
 * through checkNotNull.
 */
package app.register.di;

import com.gallerio.oauth2_register.ui.FindPwdCheckPhoneContract;

import app.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckPhoneFactory implements Factory<FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter>  {
    private final RegisterModule module;
    private final Provider<AccountApi> apiServiceProvider;

    public CheckPhoneFactory(RegisterModule module, Provider<AccountApi> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter get() {
        return proxyProvideFindPwdCheckPhonePresenter(module, apiServiceProvider.get());
    }

    public static CheckPhoneFactory create(RegisterModule module, Provider<AccountApi> apiServiceProvider) {
        return new CheckPhoneFactory(module, apiServiceProvider);
    }

    /**
     * Proxies {@link RegisterModule#provideFindPwdCheckPhonePresenter(AccountApi)}.
     */
    public static FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter proxyProvideFindPwdCheckPhonePresenter(RegisterModule instance, AccountApi apiService) {
        return Preconditions.checkNotNull(instance.provideFindPwdCheckPhonePresenter(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
