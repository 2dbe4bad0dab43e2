/*
 * Produces the simulation history screen's ExamHistoryContract presenter through
 * ActivityModule.provideSimulationHistoryPresenter, which needs only a TrainingApi. get() fetches
 * that API from its provider on every call and keeps nothing between calls. The component uses the
 * static method instead and passes the API directly. A null presenter from the module throws
 * NullPointerException.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.simulation.ExamHistoryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimulationHistoryPresenterFactory implements Factory<ExamHistoryContract.Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> apiProvider;

  public SimulationHistoryPresenterFactory(ActivityModule module,
      Provider<TrainingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ExamHistoryContract.Presenter get() {
    return provideSimulationHistoryPresenter(module, apiProvider.get());
  }

  public static SimulationHistoryPresenterFactory create(ActivityModule module,
      Provider<TrainingApi> apiProvider) {
    return new SimulationHistoryPresenterFactory(module, apiProvider);
  }

  public static ExamHistoryContract.Presenter provideSimulationHistoryPresenter(ActivityModule instance, TrainingApi trainingApi) {
    return Preconditions.checkNotNull(instance.provideSimulationHistoryPresenter(trainingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
