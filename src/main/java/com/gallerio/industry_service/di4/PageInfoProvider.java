/*
 * Dagger factory for a PageEditContract.Presenter built by
 * ServiceModule.provideOrgPageInfoPresenter. get() resolves a UserApi, a UserRepository and a
 * UserContract.Presenter from the stored providers, in that order, then delegates to the static
 * providePageInfo. That method throws rather than return a null presenter. Apart from the module
 * method it calls, this matches PageInfoAltProvider.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.page_info.PageEditContract;
import com.gallerio.industry_service.user.ui.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageInfoProvider implements Factory<PageEditContract.Presenter> {
  private final ServiceModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the UserContract.Presenter handed to the module under the parameter name view.
   */
  private final Provider<UserContract.Presenter> viewProvider;

  public PageInfoProvider(ServiceModule module, Provider<UserApi> userApiProvider,
                          Provider<UserRepository> userRepositoryProvider,
                          Provider<UserContract.Presenter> viewProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PageEditContract.Presenter get() {
    // Dependencies are fetched per call, so two get() calls may build presenters over different
    // instances if the providers are unscoped.
    return providePageInfo(module, userApiProvider.get(), userRepositoryProvider.get(), viewProvider.get());
  }

  public static PageInfoProvider create(ServiceModule module, Provider<UserApi> userApiProvider,
                                        Provider<UserRepository> userRepositoryProvider, Provider<UserContract.Presenter> viewProvider) {
    return new PageInfoProvider(module, userApiProvider, userRepositoryProvider, viewProvider);
  }

  public static PageEditContract.Presenter providePageInfo(ServiceModule module,
                                                           UserApi userApi, UserRepository userRepository, UserContract.Presenter view) {
    // This calls the org variant of the module method, which is what separates this factory from
    // PageInfoAltProvider.
    return Preconditions.checkNotNull(module.provideOrgPageInfoPresenter(userApi, userRepository, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
