/*
 * Dagger Factory for YellowPageRepository. Each get() passes the stored AppModule to the static
 * provideYellowPageRepository, which returns the module's provideYellowPageRepository().
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.contacts.data.YellowPageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YellowPageRepositoryProvider implements Factory<YellowPageRepository>{
    private final AppModule module;

    @Override
    // javax.inject.Provider
    public YellowPageRepository get() {
        return provideYellowPageRepository(this.module);
    }

    public YellowPageRepositoryProvider(AppModule appModule) {
        this.module = appModule;
    }

    public static YellowPageRepositoryProvider create(AppModule appModule) {
        return new YellowPageRepositoryProvider(appModule);
    }

    /**
     * The module's result must be non-null; checkNotNull otherwise throws a NullPointerException
     * carrying the message shown.
     */
    public static YellowPageRepository provideYellowPageRepository(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideYellowPageRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
