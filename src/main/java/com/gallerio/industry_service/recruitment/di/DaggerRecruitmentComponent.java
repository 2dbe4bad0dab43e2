/*
 * Builds the presenters for the two recruitment fragments and hands each one to that fragment's
 * members injector. The builder collects a RecruitmentModule, an AppModule and an AppComponent.
 * Repositories and APIs come from the AppComponent, and the region API comes from the AppModule.
 * All of them are passed to the module's provider methods. Nothing is cached, so every inject call
 * creates a new presenter.
 */
package com.gallerio.industry_service.recruitment.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.recruitment.ui.RecruitmentContract;
import com.gallerio.industry_service.recruitment.ui.RecruitmentFragment;
import com.gallerio.industry_service.recruitment.ui.RecruitmentFragment_MembersInjector;
import com.gallerio.industry_service.recruitment.ui.RecruitmentListContract;
import com.gallerio.industry_service.recruitment.ui.RecruitmentListFragment;
import com.gallerio.industry_service.recruitment.ui.RecruitmentListFragment_MembersInjector;

import app.di.AppModule;
import app.di.RegionApiFactory;

import dagger.internal.Preconditions;

public final class DaggerRecruitmentComponent implements RecruitmentComponent {
  private final RecruitmentModule recruitmentModule;

  private final AppComponent appComponent;

  private final AppModule activityModule;

  /**
   * Each value taken from the AppComponent is null-checked first. A missing repository or API
   * therefore throws here, before the presenter is built.
   */
  private RecruitmentContract.RecruitmentPresenter getRecruitmentPresenter() {
    return RecruitmentModule_ProvideRecruitmentPresenterFactory.provideRecruitmentPresenter(recruitmentModule, Preconditions.checkNotNull(appComponent.recruitmentRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.recruitmentApi(), "Cannot return null from a non-@Nullable component method"), RegionApiFactory.provideRegionApi(activityModule));
  }

  /**
   * All three dependencies of the list presenter come from the AppComponent; unlike the filter
   * presenter, it needs nothing from the AppModule.
   */
  private RecruitmentListContract.RecruitmentListPresenter getRecruitmentListPresenter() {
    return RecruitmentModule_ProvideRecruitmentListPresenterFactory.provideRecruitmentListPresenter(recruitmentModule, Preconditions.checkNotNull(appComponent.recruitmentApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.yellowPageRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.newsApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private DaggerRecruitmentComponent(RecruitmentModule recruitmentModuleParam, AppModule activityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.activityModule = activityModuleParam;
    this.recruitmentModule = recruitmentModuleParam;
  }

  @Override
  public void inject(RecruitmentFragment recruitmentFragment) {
    injectRecruitmentFragment(recruitmentFragment);
  }

  @Override
  public void inject(RecruitmentListFragment activity) {
    injectRecruitmentListFragment(activity);
  }

  private RecruitmentFragment injectRecruitmentFragment(RecruitmentFragment instance) {
    RecruitmentFragment_MembersInjector.injectPresenter(instance, getRecruitmentPresenter());
    return instance;
  }

  private RecruitmentListFragment injectRecruitmentListFragment(RecruitmentListFragment instance) {
    RecruitmentListFragment_MembersInjector.injectPresenter(instance, getRecruitmentListPresenter());
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RecruitmentModule recruitmentModule;

    private AppComponent appComponent;

    private AppModule activityModule;

    private Builder() {
    }

    public RecruitmentComponent build() {
      // The recruitment module is optional: if the builder was not given one, a new default
      // instance is used.
      if(recruitmentModule == null) {
        this.recruitmentModule = new RecruitmentModule();
      }
      // AppModule and AppComponent have no default. build throws if either appModule or
      // appComponent was never called.
      Preconditions.checkBuilderRequirement(activityModule, AppModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRecruitmentComponent(recruitmentModule, activityModule, appComponent);
    }

    public Builder recruitmentModule(RecruitmentModule recruitmentModule) {
      // Each setter rejects null immediately, so a bad argument fails at the call site rather than
      // later in build.
      this.recruitmentModule = Preconditions.checkNotNull(recruitmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder appModule(AppModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
