/*
 * Assigns a SimulationResultContract.ResultPresenter to a SimulationResultActivity's presenter
 * field, taking the presenter from the provider on each injectMembers call. The static
 * injectPresenter lets a caller assign a presenter it has already built.
 */
package com.gallerio.industry_service.training.simulation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimulationResultActivityInjector implements MembersInjector<SimulationResultActivity> {
  private final Provider<SimulationResultContract.ResultPresenter> presenterProvider;

  public SimulationResultActivityInjector(
      Provider<SimulationResultContract.ResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimulationResultActivity> create(
      Provider<SimulationResultContract.ResultPresenter> presenterProvider) {
    return new SimulationResultActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SimulationResultActivity instance) {
    // Whether get returns a new or a shared presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SimulationResultActivity instance,
      SimulationResultContract.ResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
