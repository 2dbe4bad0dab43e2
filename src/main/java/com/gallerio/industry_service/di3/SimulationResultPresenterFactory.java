/*
 * Produces the simulation result presenter by passing a TrainingApi and a TrainingRepository to
 * ActivityModule.provideSimulationResultPresenter. get() reads both providers on each call, API
 * first, and holds nothing between calls. The component uses the static method with values it has
 * already null-checked. A null result throws NullPointerException.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.simulation.SimulationResultContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimulationResultPresenterFactory implements Factory<SimulationResultContract.ResultPresenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> apiProvider;

  private final Provider<TrainingRepository> repositoryProvider;

  public SimulationResultPresenterFactory(ActivityModule module,
      Provider<TrainingApi> apiProvider, Provider<TrainingRepository> repositoryProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SimulationResultContract.ResultPresenter get() {
    return provideSimulationResultPresenter(module, apiProvider.get(), repositoryProvider.get());
  }

  public static SimulationResultPresenterFactory create(ActivityModule module,
      Provider<TrainingApi> apiProvider, Provider<TrainingRepository> repositoryProvider) {
    return new SimulationResultPresenterFactory(module, apiProvider, repositoryProvider);
  }

  /**
   * The argument order is API, then repository, which matches the module method.
   * TopicAnalysisPresenterFactory takes the same two types the other way round.
   */
  public static SimulationResultContract.ResultPresenter provideSimulationResultPresenter(ActivityModule instance,
      TrainingApi trainingApi, TrainingRepository trainingRepository) {
    return Preconditions.checkNotNull(instance.provideSimulationResultPresenter(trainingApi, trainingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
