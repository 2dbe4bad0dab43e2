/*
 * Dagger Factory that supplies AppPreferences by calling AppModule.provideCache() on every get(),
 * so each call yields whatever that module method returns.
 */
package com.gallerio.industry_service.app;

import app.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServiceProvider implements Factory<AppPreferences> {
    private final AppModule module;

    @Override // javax.inject.Provider
    public AppPreferences get() {
        return provideCoreService(this.module);
    }

    public CoreServiceProvider(AppModule appModule) {
        this.module = appModule;
    }

    public static CoreServiceProvider create(AppModule appModule) {
        return new CoreServiceProvider(appModule);
    }

    /**
     * Static, so the module method can be reached without a factory instance. checkNotNull throws
     * a NullPointerException with the given message if provideCache() returns null.
     */
    public static AppPreferences provideCoreService(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
