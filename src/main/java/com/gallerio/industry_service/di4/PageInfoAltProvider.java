/*
 * Dagger factory that builds a PageEditContract.Presenter through
 * ServiceModule.providePersonPageInfoPresenter. Each get() resolves a UserApi, a UserRepository
 * and a UserContract.Presenter from their providers, in that order, and passes them to the static
 * providePageInfoAlt. That method rejects a null module result by throwing. PageInfoProvider
 * yields the same presenter type but calls the module's org-page method, so the two factories are
 * not interchangeable.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.page_info.PageEditContract;
import com.gallerio.industry_service.user.ui.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageInfoAltProvider implements Factory<PageEditContract.Presenter> {
  private final ServiceModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the UserContract.Presenter that the module receives as its view argument.
   */
  private final Provider<UserContract.Presenter> viewProvider;

  public PageInfoAltProvider(ServiceModule module, Provider<UserApi> userApiProvider,
                             Provider<UserRepository> userRepositoryProvider,
                             Provider<UserContract.Presenter> viewProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PageEditContract.Presenter get() {
    // Every call resolves all three providers again. A new presenter therefore gets whatever
    // instances those providers hand out at that moment.
    return providePageInfoAlt(module, userApiProvider.get(), userRepositoryProvider.get(), viewProvider.get());
  }

  public static PageInfoAltProvider create(ServiceModule module, Provider<UserApi> userApiProvider,
                                           Provider<UserRepository> userRepositoryProvider, Provider<UserContract.Presenter> viewProvider) {
    return new PageInfoAltProvider(module, userApiProvider, userRepositoryProvider, viewProvider);
  }

  public static PageEditContract.Presenter providePageInfoAlt(ServiceModule module,
                                                              UserApi userApi, UserRepository userRepository, UserContract.Presenter view) {
    // The static form can be called with ready-made arguments, bypassing the providers. The null
    // check still applies.
    return Preconditions.checkNotNull(module.providePersonPageInfoPresenter(userApi, userRepository, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
