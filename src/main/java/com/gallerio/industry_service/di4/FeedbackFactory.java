/*
 * Provides FeedBackContract.Presenter objects: get() takes a UserApi from apiProvider and hands it
 * to ServiceModule.provideFeedbackPresenter through the null-checking static proxy.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.feedback.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackFactory implements Factory<FeedBackContract.Presenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  public FeedbackFactory(ServiceModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * A new FeedBackPresenter comes back from every call, because the module method keeps nothing
   * between calls and constructs one with new.
   */
  @Override
  public FeedBackContract.Presenter get() {
    return proxyProvideFeedback(module, apiProvider.get());
  }

  public static FeedbackFactory create(ServiceModule module, Provider<UserApi> apiProvider) {
    return new FeedbackFactory(module, apiProvider);
  }

  public static FeedBackContract.Presenter proxyProvideFeedback(ServiceModule instance,
      UserApi api) {
    return Preconditions.checkNotNull(instance.provideFeedbackPresenter(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
