/*
 * Sets CollectExamActivity's presenter field from a Dagger provider: create wraps the provider,
 * and injectMembers fetches one presenter from it and assigns it through injectPresenter.
 */
package com.gallerio.industry_service.training.exam_plan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectExamActivity_MembersInjector implements MembersInjector<CollectExamActivity> {
  private final Provider<CollectExamContract.Presenter> presenterProvider;

  public CollectExamActivity_MembersInjector(Provider<CollectExamContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectExamActivity> create(
      Provider<CollectExamContract.Presenter> presenterProvider) {
    return new CollectExamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectExamActivity instance) {
    // Each injection makes its own get() call, so whether instances are shared depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CollectExamActivity instance,
      CollectExamContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
