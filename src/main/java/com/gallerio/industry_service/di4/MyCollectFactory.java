/*
 * Supplies MyFavoriteNewsContract.Presenter objects from a NewsApi rather than a UserApi: get()
 * takes one from newsProvider and passes it to ServiceModule.provideMyCollectPresenter through the
 * null-checking proxy.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.user.my_collect.MyFavoriteNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectFactory implements Factory<MyFavoriteNewsContract.Presenter> {
  private final ServiceModule module;

  private final Provider<NewsApi> newsProvider;

  public MyCollectFactory(ServiceModule module, Provider<NewsApi> newsProvider) {
    this.module = module;
    this.newsProvider = newsProvider;
  }

  /**
   * Every call resolves newsProvider and returns a new MyFavoriteNewsPresenter built by the
   * module.
   */
  @Override
  public MyFavoriteNewsContract.Presenter get() {
    return proxyProvideMyCollect(module, newsProvider.get());
  }

  public static MyCollectFactory create(ServiceModule module, Provider<NewsApi> newsProvider) {
    return new MyCollectFactory(module, newsProvider);
  }

  public static MyFavoriteNewsContract.Presenter proxyProvideMyCollect(ServiceModule instance,
      NewsApi newsApi) {
    return Preconditions.checkNotNull(instance.provideMyCollectPresenter(newsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
