/*
 * Provides the splash presenter, built from AppPreferences, with one instance per activity-scoped
 * component.
 */
package com.gallerio.industry_service.splash.di;

import com.gallerio.industry_service.splash.data.SplashPresenter;
import com.gallerio.scope.ActivityScope;

import app.prefs.AppPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    @ActivityScope
    @Provides
    public SplashPresenter provideSplashPresenter(AppPreferences preferencesManager) {
        return new SplashPresenter(preferencesManager);
    }
}
