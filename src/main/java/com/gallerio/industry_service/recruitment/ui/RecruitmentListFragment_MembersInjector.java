/*
 * Fills the presenter field of a RecruitmentListFragment from a provider. The constructor or
 * create keeps the provider, and injectMembers asks it for a presenter on each call and passes it
 * to injectPresenter.
 */
package com.gallerio.industry_service.recruitment.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitmentListFragment_MembersInjector implements MembersInjector<RecruitmentListFragment> {
  private final Provider<RecruitmentListContract.RecruitmentListPresenter> presenterProvider;

  public RecruitmentListFragment_MembersInjector(
      Provider<RecruitmentListContract.RecruitmentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecruitmentListFragment> create(
      Provider<RecruitmentListContract.RecruitmentListPresenter> presenterProvider) {
    return new RecruitmentListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecruitmentListFragment instance) {
    // A fresh get() runs per injection, so how instances are shared depends on the scope of the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecruitmentListFragment instance,
      RecruitmentListContract.RecruitmentListPresenter presenter) {
    // A direct write to the field, which is why RecruitmentListFragment declares presenter without
    // private.
    instance.presenter = presenter;
  }
}
