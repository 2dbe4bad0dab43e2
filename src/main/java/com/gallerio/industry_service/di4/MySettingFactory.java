/*
 * Builds the mysetting-package AboutAppContract.Presenter from an AppUpdater through
 * ServiceModule.provideAppMySettingPresenter. The help package also has an AboutAppContract,
 * served by HelpFactory. This file's import picks the mysetting one, which the module spells out
 * by its full package name.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.app.AppUpdater;
import com.gallerio.industry_service.user.mysetting.AboutAppContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySettingFactory implements Factory<AboutAppContract.Presenter> {
  private final ServiceModule module;

  private final Provider<AppUpdater> appProvider;

  public MySettingFactory(ServiceModule module, Provider<AppUpdater> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Resolves appProvider on each call and returns a new AboutAppPresenterImpl built from that
   * AppUpdater.
   */
  @Override
  public AboutAppContract.Presenter get() {
    return proxyProvideMySetting(module, appProvider.get());
  }

  public static MySettingFactory create(ServiceModule module, Provider<AppUpdater> appProvider) {
    return new MySettingFactory(module, appProvider);
  }

  public static AboutAppContract.Presenter proxyProvideMySetting(ServiceModule instance,
      AppUpdater appUpdater) {
    return Preconditions.checkNotNull(instance.provideAppMySettingPresenter(appUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
