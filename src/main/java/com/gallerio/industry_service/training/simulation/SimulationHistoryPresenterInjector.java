/*
 * A Dagger members injector: each injectMembers call takes an exam-history presenter from the
 * provider and stores it in the presenter field of SimulationHistoryActivity.
 */
package com.gallerio.industry_service.training.simulation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimulationHistoryPresenterInjector implements MembersInjector<SimulationHistoryActivity> {
  private final Provider<ExamHistoryContract.Presenter> presenterProvider;

  public SimulationHistoryPresenterInjector(Provider<ExamHistoryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimulationHistoryActivity> create(Provider<ExamHistoryContract.Presenter> presenterProvider) {
    return new SimulationHistoryPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimulationHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter that is already built can be assigned without a provider; the field
   * must be visible in this package.
   */
  public static void injectPresenter(SimulationHistoryActivity instance,
      ExamHistoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
