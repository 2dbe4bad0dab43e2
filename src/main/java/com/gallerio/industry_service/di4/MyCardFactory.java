/*
 * Builds MyCardContract.Presenter objects from a UserApi and a UserRepository, each taken from its
 * own provider, by calling ServiceModule.provideMyCardPresenter. The static proxy is the one place
 * the module is called, and it turns a null result into a NullPointerException.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.mycard.MyCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCardFactory implements Factory<MyCardContract.Presenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  private final Provider<UserRepository> repositoryProvider;

  public MyCardFactory(ServiceModule module, Provider<UserApi> apiProvider,
      Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The two providers are resolved left to right, UserApi then UserRepository, matching the module
   * method's parameters. Each call builds a new MyCardPresenter.
   */
  @Override
  public MyCardContract.Presenter get() {
    return proxyProvideMyCard(module, apiProvider.get(), repositoryProvider.get());
  }

  public static MyCardFactory create(ServiceModule module, Provider<UserApi> apiProvider,
      Provider<UserRepository> repositoryProvider) {
    return new MyCardFactory(module, apiProvider, repositoryProvider);
  }

  public static MyCardContract.Presenter proxyProvideMyCard(ServiceModule instance, UserApi api1,
      UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideMyCardPresenter(api1, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
