/*
 * Builds SettingBriefContract.BriefPresenter objects from three dependencies: a UserApi, a
 * UserRepository and a UserContract.Presenter, each taken from its own provider and passed to
 * ServiceModule.provideSettingBriefPresenter. The third dependency is itself a presenter, so
 * resolving it may first run its own provider and that provider's dependencies before this
 * presenter is built.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.settingbrief.SettingBriefContract;
import com.gallerio.industry_service.user.ui.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingBriefFactory implements Factory<SettingBriefContract.BriefPresenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  private final Provider<UserRepository> repositoryProvider;

  /**
   * Despite its name, this provider supplies a UserContract.Presenter, not a view. Its value
   * becomes the third argument of the module method.
   */
  private final Provider<UserContract.Presenter> viewProvider;

  public SettingBriefFactory(ServiceModule module, Provider<UserApi> apiProvider,
      Provider<UserRepository> repositoryProvider, Provider<UserContract.Presenter> viewProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * The providers are resolved in order: apiProvider, repositoryProvider, then viewProvider,
   * matching the module's parameters. Each call re-resolves all three, and a new
   * SettingBriefPresenter results every time.
   */
  @Override
  public SettingBriefContract.BriefPresenter get() {
    return proxyProvideSettingBrief(module, apiProvider.get(), repositoryProvider.get(), viewProvider.get());
  }

  public static SettingBriefFactory create(ServiceModule module, Provider<UserApi> apiProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserContract.Presenter> viewProvider) {
    return new SettingBriefFactory(module, apiProvider, repositoryProvider, viewProvider);
  }

  /**
   * Returns the module's presenter unchanged, or throws NullPointerException with the fixed
   * message if the module returns null. The module shown never does, since it uses new.
   */
  public static SettingBriefContract.BriefPresenter proxyProvideSettingBrief(ServiceModule instance,
      UserApi api1, UserRepository user, UserContract.Presenter presenter) {
    return Preconditions.checkNotNull(instance.provideSettingBriefPresenter(api1, user, presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
