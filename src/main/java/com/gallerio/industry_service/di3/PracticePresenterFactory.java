package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.practice.PracticeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes api, repository and a app.prefs.AppPreferences value, in that order. The component fills the third from
 * appComponent.cache(). get() reads all three providers on every call and caches nothing.
 */
public final class PracticePresenterFactory implements Factory<PracticeContract.PracticeContract_Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> apiProvider;

  private final Provider<TrainingRepository> repositoryProvider;

  private final Provider<app.prefs.AppPreferences> dependencyProvider;

  public PracticePresenterFactory(ActivityModule module, Provider<TrainingApi> apiProvider,
      Provider<TrainingRepository> repositoryProvider,
      Provider<app.prefs.AppPreferences> dependencyProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PracticeContract.PracticeContract_Presenter get() {
    return providePracticePresenter(module, apiProvider.get(), repositoryProvider.get(), dependencyProvider.get());
  }

  public static PracticePresenterFactory create(ActivityModule module,
      Provider<TrainingApi> apiProvider, Provider<TrainingRepository> repositoryProvider,
      Provider<app.prefs.AppPreferences> dependencyProvider) {
    return new PracticePresenterFactory(module, apiProvider, repositoryProvider, dependencyProvider);
  }

  /**
   * Passes arguments in the order api, repository, app.prefs.AppPreferences. The module then reorders them for the
   * PracticePresenter constructor. A null result fails with NullPointerException.
   */
  public static PracticeContract.PracticeContract_Presenter providePracticePresenter(ActivityModule instance,
      TrainingApi trainingApi, TrainingRepository trainingRepository,
      app.prefs.AppPreferences appPreferences) {
    return Preconditions.checkNotNull(instance.providePracticePresenter(trainingApi, trainingRepository, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
