/*
 * Dagger Factory for PayRepository. get() passes the stored AppModule to the static
 * providePayRepository, which calls the module's providePayRepository().
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.pay.data.PayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayRepositoryProvider implements Factory<PayRepository>{
    private final AppModule module;

    @Override
    // javax.inject.Provider
    public PayRepository get() {
        return providePayRepository(this.module);
    }

    public PayRepositoryProvider(AppModule appModule) {
        this.module = appModule;
    }

    public static PayRepositoryProvider create(AppModule appModule) {
        return new PayRepositoryProvider(appModule);
    }

    /**
     * checkNotNull turns a null result from the module into a NullPointerException carrying the
     * message shown.
     */
    public static PayRepository providePayRepository(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.providePayRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
