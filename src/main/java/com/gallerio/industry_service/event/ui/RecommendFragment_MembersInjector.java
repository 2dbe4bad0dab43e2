/*
 * Dagger members injector for RecommendFragment. It keeps a provider of
 * EventContract.EventPresenter and, on injectMembers, takes one presenter from it and assigns it
 * to the fragment's presenter field; the static injectPresenter performs that assignment directly.
 */
package com.gallerio.industry_service.event.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<EventContract.EventPresenter> presenterProvider;

  public RecommendFragment_MembersInjector(
      Provider<EventContract.EventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<EventContract.EventPresenter> presenterProvider) {
    return new RecommendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecommendFragment instance,
      EventContract.EventPresenter presenter) {
    instance.presenter = presenter;
  }
}
