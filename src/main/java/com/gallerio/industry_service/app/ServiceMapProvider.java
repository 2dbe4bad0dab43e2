/*
 * Dagger Factory for the HashMap<String, Provider2> type whose provider RetrofitProvider's
 * constructor takes. Each get() returns AppModule.provideAccessHeaders().
 */
package com.gallerio.industry_service.app;

import com.gallerio.Base.Provider2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

public final class ServiceMapProvider implements Factory<HashMap<String, Provider2>> {
    private final AppModule module;

    @Override
    // javax.inject.Provider
    public HashMap<String, Provider2> get() {
        return provideServiceMap(this.module);
    }

    public ServiceMapProvider(AppModule appModule) {
        this.module = appModule;
    }

    public static ServiceMapProvider create(AppModule appModule) {
        return new ServiceMapProvider(appModule);
    }

    /**
     * checkNotNull makes a null map from provideAccessHeaders fail immediately with a
     * NullPointerException.
     */
    public static HashMap<String, Provider2> provideServiceMap(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideAccessHeaders(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
