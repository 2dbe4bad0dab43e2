/*
 * Assigns PracticeSelectActivity's presenter from a Dagger provider: create builds the injector,
 * and injectMembers pulls one presenter from the provider on each call and passes it to
 * injectPresenter, which writes the field.
 */
package com.gallerio.industry_service.training.practice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeSelectActivity_MembersInjector implements MembersInjector<PracticeSelectActivity> {
  private final Provider<PracticeSelectContract.PracticeSelectContract_Presenter> presenterProvider;

  public PracticeSelectActivity_MembersInjector(
      Provider<PracticeSelectContract.PracticeSelectContract_Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PracticeSelectActivity> create(
      Provider<PracticeSelectContract.PracticeSelectContract_Presenter> presenterProvider) {
    return new PracticeSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PracticeSelectActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PracticeSelectActivity instance,
      PracticeSelectContract.PracticeSelectContract_Presenter presenter) {
    // Direct field assignment, so the presenter field must stay visible within this package and
    // cannot be private.
    instance.presenter = presenter;
  }
}
