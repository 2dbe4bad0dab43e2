/*
 * Sets the presenter field of a PracticeActivity from a Dagger provider: create wraps the
 * provider, and injectMembers asks it for one presenter on each call and hands it to
 * injectPresenter, which assigns the package-visible field directly.
 */
package com.gallerio.industry_service.training.practice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeActivity_MembersInjector implements MembersInjector<PracticeActivity> {
  private final Provider<PracticeContract.PracticeContract_Presenter> presenterProvider;

  public PracticeActivity_MembersInjector(Provider<PracticeContract.PracticeContract_Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PracticeActivity> create(
      Provider<PracticeContract.PracticeContract_Presenter> presenterProvider) {
    return new PracticeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PracticeActivity instance) {
    // A fresh get() on each injection, so whether activities share one presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PracticeActivity instance, PracticeContract.PracticeContract_Presenter presenter) {
    instance.presenter = presenter;
  }
}
