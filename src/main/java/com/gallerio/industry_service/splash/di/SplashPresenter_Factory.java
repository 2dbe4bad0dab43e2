/*
 * Dagger factory that creates a SplashPresenter through SplashModule. get fetches AppPreferences
 * from the injected provider and passes it to the module method on each call. Sharing one instance
 * is left to the DoubleCheck wrapper in DaggerSplashComponent.
 */
package com.gallerio.industry_service.splash.di;

import com.gallerio.industry_service.splash.data.SplashPresenter;

import app.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final SplashModule module;

    private final Provider<AppPreferences> provider;

    public SplashPresenter_Factory(SplashModule module, Provider<AppPreferences> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public SplashPresenter get() {
        return provideSplashPresenter(module, provider.get());
    }

    public static SplashPresenter_Factory create(SplashModule module, Provider<AppPreferences> provider) {
        return new SplashPresenter_Factory(module, provider);
    }

    /**
     * A module method that returns null makes this throw rather than hand out a missing presenter.
     */
    public static SplashPresenter provideSplashPresenter(SplashModule instance, AppPreferences preferencesManager) {
        return Preconditions.checkNotNull(instance.provideSplashPresenter(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
