/*
 * A Dagger members injector: each injectMembers call takes a simulation presenter from the
 * provider and stores it in the presenter field of SimulationActivity.
 */
package com.gallerio.industry_service.training.simulation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimulationPresenterInjector implements MembersInjector<SimulationActivity> {
  private final Provider<SimulationContract.Presenter> presenterProvider;

  public SimulationPresenterInjector(Provider<SimulationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimulationActivity> create(Provider<SimulationContract.Presenter> presenterProvider) {
    return new SimulationPresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimulationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter that is already built can be assigned without a provider; the field
   * must be visible in this package.
   */
  public static void injectPresenter(SimulationActivity instance,
      SimulationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
