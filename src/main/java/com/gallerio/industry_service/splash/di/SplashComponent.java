/*
 * Dagger component for the splash screen: it takes shared objects from AppComponent and the
 * presenter from SplashModule, and fills SplashActivity's fields.
 */
package com.gallerio.industry_service.splash.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.splash.ui.SplashActivity;
import com.gallerio.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SplashModule.class})
public interface SplashComponent {
    void inject(SplashActivity activity);
}
