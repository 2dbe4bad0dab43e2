/*
 * Lets Dagger fill TopicCollectActivity's presenter field. The Provider is held from construction,
 * and each injectMembers call asks it for a presenter, which injectPresenter writes straight into
 * the field.
 */
package com.gallerio.industry_service.training.topic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicCollectActivity_MembersInjector implements MembersInjector<TopicCollectActivity> {
  private final Provider<TopicCollectContract.Presenter> presenterProvider;

  public TopicCollectActivity_MembersInjector(Provider<TopicCollectContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicCollectActivity> create(
      Provider<TopicCollectContract.Presenter> presenterProvider) {
    return new TopicCollectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicCollectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopicCollectActivity instance, TopicCollectContract.Presenter presenter) {
    // A direct field write, which is why the presenter field in the activity cannot be private.
    instance.presenter = presenter;
  }
}
