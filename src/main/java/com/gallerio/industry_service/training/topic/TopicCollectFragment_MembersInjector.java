/*
 * Lets Dagger fill TopicCollectFragment's presenter field. The Provider is held from construction,
 * and each injectMembers call asks it for a presenter, which injectPresenter writes straight into
 * the field.
 */
package com.gallerio.industry_service.training.topic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicCollectFragment_MembersInjector implements MembersInjector<TopicCollectFragment> {
  private final Provider<TopicCollectContract.Presenter> presenterProvider;

  public TopicCollectFragment_MembersInjector(Provider<TopicCollectContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicCollectFragment> create(
      Provider<TopicCollectContract.Presenter> presenterProvider) {
    return new TopicCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicCollectFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopicCollectFragment instance, TopicCollectContract.Presenter presenter) {
    // A direct field write, which is why the presenter field in the fragment cannot be private.
    instance.presenter = presenter;
  }
}
