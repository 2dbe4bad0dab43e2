/*
 * Fills the presenter field of an ExamPlanActivity from a Dagger Provider: create wraps the
 * provider in a MembersInjector, and injectMembers fetches a presenter and passes it to
 * injectPresenter, which assigns the package-visible field directly.
 */
package com.gallerio.industry_service.training.exam_plan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamPlanActivity_Factory implements MembersInjector<ExamPlanActivity> {
  private final Provider<ExamPlanContract.ExamPlanPresenter> presenterProvider;

  public ExamPlanActivity_Factory(Provider<ExamPlanContract.ExamPlanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExamPlanActivity> create(
      Provider<ExamPlanContract.ExamPlanPresenter> presenterProvider) {
    return new ExamPlanActivity_Factory(presenterProvider);
  }

  @Override
  public void injectMembers(ExamPlanActivity instance) {
    // The provider is asked on every call, so whether two activities share one presenter depends
    // on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExamPlanActivity instance,
      ExamPlanContract.ExamPlanPresenter presenter) {
    instance.presenter = presenter;
  }
}
