/*
 * Builds the presenter for MarketViewActivity and puts it into the activity. A Builder collects
 * the required AppComponent and an optional MarketViewModule. On inject, it builds a new
 * TrainingPresenterImpl from the AppComponent's training API, training repository and cache, wraps
 * it through the module into a SubjectPresenter, and assigns that to the activity's presenter
 * field. Nothing is kept between calls, so each inject call creates new objects.
 */
package com.gallerio.industry_service.web.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.training.train_home.TrainingPresenterImpl;
import com.gallerio.industry_service.web.market.MarketViewActivity;
import com.gallerio.industry_service.web.market.MarketViewActivity_MembersInjector;
import com.gallerio.industry_service.web.market.SubjectContract;

import dagger.internal.Preconditions;

public final class DaggerMarketViewComponent implements MarketViewComponent {
  private final AppComponent appComponent;

  private final MarketViewModule module;

  private MarketViewActivity injectActivity(MarketViewActivity instance) {
    MarketViewActivity_MembersInjector.injectPresenter(instance, createSubjectPresenter());
    return instance;
  }

  private SubjectContract.SubjectPresenter createSubjectPresenter() {
    return ProvideSubjectPresenterFactory.provideSubjectPresenter(module, createSubjectRepository());
  }

  private TrainingPresenterImpl createSubjectRepository() {
    // Each of the three AppComponent values is null-checked; a null one throws
    // NullPointerException with the given message instead of reaching the constructor.
    return new TrainingPresenterImpl(Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.cache(), "Cannot return null from a non-@Nullable component method"));
  }

  private DaggerMarketViewComponent(MarketViewModule marketViewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.module = marketViewModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MarketViewActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private MarketViewModule module;

    private AppComponent appComponent;

    public Builder module(MarketViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MarketViewComponent build() {
      // The module is optional: if module was never called, a default MarketViewModule is used.
      // The AppComponent has no default, and a missing one makes checkBuilderRequirement throw
      // IllegalStateException.
      if (module == null) {
        this.module = new MarketViewModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMarketViewComponent(module, appComponent);
    }
  }
}
