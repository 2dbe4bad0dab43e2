/*
 * Provides the training-home presenter from three dependencies: each get() resolves a TrainingApi,
 * a TrainingRepository and an AppPreferences from their providers and forwards them with the
 * ActivityModule to providePresenter, which calls provideTrainingPresenter. The factory keeps no
 * presenter itself, so every request reaches the module again.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.train_home.TrainingContract;

import app.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrainHomePresenterFactory implements Factory<TrainingContract.TrainingPresenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> trainingApiProvider;

  private final Provider<TrainingRepository> repositoryProvider;

  /**
   * Supplies the AppPreferences that is passed as the last argument to provideTrainingPresenter.
   */
  private final Provider<AppPreferences> resourceProvider;

  public TrainHomePresenterFactory(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider, Provider<TrainingRepository> repositoryProvider,
      Provider<AppPreferences> resourceProvider) {
    this.module = module;
    this.trainingApiProvider = trainingApiProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TrainingContract.TrainingPresenter get() {
    // Arguments are evaluated left to right, so the three providers are queried in the order api,
    // repository, preferences.
    return providePresenter(module, trainingApiProvider.get(), repositoryProvider.get(), resourceProvider.get());
  }

  public static TrainHomePresenterFactory create(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider, Provider<TrainingRepository> repositoryProvider,
      Provider<AppPreferences> resourceProvider) {
    return new TrainHomePresenterFactory(module, trainingApiProvider, repositoryProvider, resourceProvider);
  }

  public static TrainingContract.TrainingPresenter providePresenter(ActivityModule instance,
      TrainingApi trainingApi, TrainingRepository repository, AppPreferences resource) {
    // A null from provideTrainingPresenter raises a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideTrainingPresenter(trainingApi, repository, resource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
