/*
 * Builds TrainingPresenterImpl instances for dependency injection. It holds one provider per
 * constructor argument and, on each get, takes an api, a repository and preferences from them and
 * passes those to the presenter's constructor.
 */
package com.gallerio.industry_service.training.train_home;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;

import app.prefs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPresenterImpl_Factory implements Factory<TrainingPresenterImpl> {
  private final Provider<TrainingApi> apiProvider;

  private final Provider<TrainingRepository> repositoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public TrainingPresenterImpl_Factory(Provider<TrainingApi> apiProvider,
      Provider<TrainingRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call constructs a new presenter; any reuse is up to whatever scope wraps this factory.
   */
  @Override
  public TrainingPresenterImpl get() {
    return newInstance(apiProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }

  public static TrainingPresenterImpl_Factory create(Provider<TrainingApi> apiProvider,
      Provider<TrainingRepository> repositoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new TrainingPresenterImpl_Factory(apiProvider, repositoryProvider, preferencesProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold all three dependencies.
   */
  public static TrainingPresenterImpl newInstance(TrainingApi api, TrainingRepository repository,
      AppPreferences preferences) {
    return new TrainingPresenterImpl(api, repository, preferences);
  }
}
