/*
 * Dagger members injector that fills TopicDetailActivity's presenter field. injectMembers asks the
 * provider for a presenter on each call and assigns it through the static injectPresenter, which
 * writes the field directly and so needs it to be visible within this package.
 */
package com.gallerio.industry_service.training.topic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivityInjector implements MembersInjector<TopicDetailActivity> {
  private final Provider<TopicContract.Presenter> presenterProvider;

  public TopicDetailActivityInjector(Provider<TopicContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(Provider<TopicContract.Presenter> presenterProvider) {
    return new TopicDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopicDetailActivity instance, TopicContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
