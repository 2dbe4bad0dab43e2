/*
 * Fills the presenter field of an ExamPlanListFragment from a Dagger Provider: create wraps the
 * provider in a MembersInjector, and injectMembers fetches a presenter and passes it to
 * injectPresenter, which assigns the package-visible field directly.
 */
package com.gallerio.industry_service.training.exam_plan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamPlanListFragment_Factory implements MembersInjector<ExamPlanListFragment> {
  private final Provider<ExamPlanContract.ExamPlanPresenter> presenterProvider;

  public ExamPlanListFragment_Factory(
      Provider<ExamPlanContract.ExamPlanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExamPlanListFragment> create(
      Provider<ExamPlanContract.ExamPlanPresenter> presenterProvider) {
    return new ExamPlanListFragment_Factory(presenterProvider);
  }

  @Override
  public void injectMembers(ExamPlanListFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExamPlanListFragment instance,
      ExamPlanContract.ExamPlanPresenter presenter) {
    instance.presenter = presenter;
  }
}
