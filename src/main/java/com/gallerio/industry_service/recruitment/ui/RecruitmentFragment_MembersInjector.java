/*
 * Fills the presenter field of a RecruitmentFragment from a provider. The constructor or create
 * keeps the provider, and injectMembers asks it for an instance on each call and passes that
 * instance to injectPresenter.
 */
package com.gallerio.industry_service.recruitment.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitmentFragment_MembersInjector implements MembersInjector<RecruitmentFragment> {
  private final Provider<RecruitmentContract.RecruitmentPresenter> presenterProvider;

  public RecruitmentFragment_MembersInjector(
      Provider<RecruitmentContract.RecruitmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecruitmentFragment> create(
      Provider<RecruitmentContract.RecruitmentPresenter> presenterProvider) {
    return new RecruitmentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecruitmentFragment instance) {
    // get() runs once per injection, so whether two fragments share one presenter depends on how
    // the provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecruitmentFragment instance,
      RecruitmentContract.RecruitmentPresenter presenter) {
    // This is a direct field write, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
