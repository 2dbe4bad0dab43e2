/*
 * Builds the help-package AboutAppContract.Presenter from a UserApi and a UserRepository, both
 * taken from providers, through ServiceModule.provideHelpPresenter. A separate AboutAppContract in
 * the mysetting package is served by MySettingFactory. The import here selects the help one, so
 * the two bindings are different types and do not clash.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.help.AboutAppContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpFactory implements Factory<AboutAppContract.Presenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  private final Provider<UserRepository> repositoryProvider;

  public HelpFactory(ServiceModule module, Provider<UserApi> apiProvider,
      Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves apiProvider and then repositoryProvider, in the same order as the module method's
   * parameters. Each call produces a new AboutAppPresenter.
   */
  @Override
  public AboutAppContract.Presenter get() {
    return proxyProvideHelp(module, apiProvider.get(), repositoryProvider.get());
  }

  public static HelpFactory create(ServiceModule module, Provider<UserApi> apiProvider,
      Provider<UserRepository> repositoryProvider) {
    return new HelpFactory(module, apiProvider, repositoryProvider);
  }

  public static AboutAppContract.Presenter proxyProvideHelp(ServiceModule instance, UserApi api1,
      UserRepository user) {
    return Preconditions.checkNotNull(instance.provideHelpPresenter(api1, user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
