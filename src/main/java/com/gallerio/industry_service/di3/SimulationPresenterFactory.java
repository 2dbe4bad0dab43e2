/*
 * Produces the simulation presenter from two dependencies: on each get() it resolves a TrainingApi
 * and a TrainingRepository from their providers and passes them, in that order, through
 * providePresenter to the module's provideSimulationPresenter. create() and the constructor only
 * store the module and providers; nothing is resolved until get().
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.simulation.SimulationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimulationPresenterFactory implements Factory<SimulationContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> trainingApiProvider;

  private final Provider<TrainingRepository> repositoryProvider;

  public SimulationPresenterFactory(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider, Provider<TrainingRepository> repositoryProvider) {
    this.module = module;
    this.trainingApiProvider = trainingApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SimulationContract.Presenter get() {
    // Java evaluates arguments left to right, so the TrainingApi provider is always asked before
    // the repository provider.
    return providePresenter(module, trainingApiProvider.get(), repositoryProvider.get());
  }

  public static SimulationPresenterFactory create(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider, Provider<TrainingRepository> repositoryProvider) {
    return new SimulationPresenterFactory(module, trainingApiProvider, repositoryProvider);
  }

  public static SimulationContract.Presenter providePresenter(ActivityModule instance,
      TrainingApi trainingApi, TrainingRepository repository) {
    // A null presenter from the module ends in a NullPointerException here rather than being
    // handed to the caller.
    return Preconditions.checkNotNull(instance.provideSimulationPresenter(trainingApi, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
