/*
 * Fills the presenter field of a MyExamPlanActivity from a Dagger Provider: create wraps the
 * provider in a MembersInjector, and injectMembers fetches a presenter and passes it to
 * injectPresenter, which assigns the package-visible field directly.
 */
package com.gallerio.industry_service.training.exam_plan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyExamPlanActivity_Factory implements MembersInjector<MyExamPlanActivity> {
  private final Provider<MyExamPlanContract.MyExamPlanPresenter> presenterProvider;

  public MyExamPlanActivity_Factory(
      Provider<MyExamPlanContract.MyExamPlanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyExamPlanActivity> create(
      Provider<MyExamPlanContract.MyExamPlanPresenter> presenterProvider) {
    return new MyExamPlanActivity_Factory(presenterProvider);
  }

  @Override
  public void injectMembers(MyExamPlanActivity instance) {
    // The provider is asked on every call, so whether activities share one presenter depends on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyExamPlanActivity instance,
      MyExamPlanContract.MyExamPlanPresenter presenter) {
    instance.presenter = presenter;
  }
}
