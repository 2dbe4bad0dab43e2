/*
 * Dagger Factory that builds Retrofit with AppModule.provideRetrofit, passing it the
 * HashMap<String, Provider2> from the injected provider.
 */
package com.gallerio.industry_service.app;

import com.gallerio.Base.Provider2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit>{
    private final AppModule module;
    private final Provider<HashMap<String, Provider2>> serviceMapProvider;

    @Override
    // javax.inject.Provider
    public Retrofit get() {
        // The map is requested again on each get(), so every Retrofit supplied triggers one get()
        // on the map provider.
        return provideRetrofit(this.module, this.serviceMapProvider.get());
    }

    public RetrofitProvider(AppModule appModule, Provider<HashMap<String, Provider2>> provider) {
        this.module = appModule;
        this.serviceMapProvider = provider;
    }

    public static RetrofitProvider create(AppModule appModule, Provider<HashMap<String, Provider2>> provider) {
        return new RetrofitProvider(appModule, provider);
    }

    /**
     * checkNotNull turns a null Retrofit from the module into a NullPointerException; the map
     * argument itself is passed through without a check.
     */
    public static Retrofit provideRetrofit(AppModule appModule, HashMap<String, Provider2> hashMap) {
        return Preconditions.checkNotNull(appModule.provideRetrofit(hashMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
