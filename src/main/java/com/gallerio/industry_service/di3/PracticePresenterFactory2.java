/*
 * Produces the practice-select presenter by resolving a TrainingApi on each get() and forwarding
 * it, along with the ActivityModule held since construction, to providePresenter, which calls
 * providePracticeSelectPresenter.
 */
package com.gallerio.industry_service.di3;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.practice.PracticeSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PracticePresenterFactory2 implements Factory<PracticeSelectContract.PracticeSelectContract_Presenter> {
  private final ActivityModule module;

  private final Provider<TrainingApi> trainingApiProvider;

  public PracticePresenterFactory2(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider) {
    this.module = module;
    this.trainingApiProvider = trainingApiProvider;
  }

  @Override
  public PracticeSelectContract.PracticeSelectContract_Presenter get() {
    // Nothing is cached here; every injection request goes back to the provider and the module.
    return providePresenter(module, trainingApiProvider.get());
  }

  public static PracticePresenterFactory2 create(ActivityModule module,
      Provider<TrainingApi> trainingApiProvider) {
    return new PracticePresenterFactory2(module, trainingApiProvider);
  }

  public static PracticeSelectContract.PracticeSelectContract_Presenter providePresenter(ActivityModule instance,
      TrainingApi trainingApi) {
    // A null from providePracticeSelectPresenter becomes a NullPointerException with the given
    // message; any other result is returned as the module gave it.
    return Preconditions.checkNotNull(instance.providePracticeSelectPresenter(trainingApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
