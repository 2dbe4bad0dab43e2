/*
 * Dagger Factory for UserRepository. Every get() goes through the static provideUserRepository to
 * the stored AppModule's provideUserRepository().
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.user.data.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRepositoryProvider implements Factory<UserRepository>{
    private final AppModule module;

    @Override
    // javax.inject.Provider
    public UserRepository get() {
        return provideUserRepository(this.module);
    }

    public UserRepositoryProvider(AppModule appModule) {
        this.module = appModule;
    }

    public static UserRepositoryProvider create(AppModule appModule) {
        return new UserRepositoryProvider(appModule);
    }

    /**
     * checkNotNull rejects a null from the module method with a NullPointerException rather than
     * injecting it.
     */
    public static UserRepository provideUserRepository(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
