/*
 * Gives a Provider-style way to get the SubjectPresenter from MarketViewModule. get pulls a
 * TrainingPresenterImpl from the stored provider and passes it to the static
 * provideSubjectPresenter, which DaggerMarketViewComponent also calls directly.
 */
package com.gallerio.industry_service.web.di;

import com.gallerio.industry_service.training.train_home.TrainingPresenterImpl;
import com.gallerio.industry_service.web.market.SubjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSubjectPresenterFactory implements Factory<SubjectContract.SubjectPresenter> {
  private final MarketViewModule module;

  private final Provider<TrainingPresenterImpl> modelProvider;

  public ProvideSubjectPresenterFactory(MarketViewModule marketViewModuleParam,
      Provider<TrainingPresenterImpl> modelProvider) {
    this.module = marketViewModuleParam;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubjectContract.SubjectPresenter get() {
    // A new model is requested from the provider on every get call.
    return provideSubjectPresenter(module, modelProvider.get());
  }

  public static ProvideSubjectPresenterFactory create(MarketViewModule marketViewModuleParam,
      Provider<TrainingPresenterImpl> modelProvider) {
    return new ProvideSubjectPresenterFactory(marketViewModuleParam, modelProvider);
  }

  public static SubjectContract.SubjectPresenter provideSubjectPresenter(
      MarketViewModule instance, TrainingPresenterImpl model) {
    // A null from the module method fails here with NullPointerException, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNull(instance.provideSubjectPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
