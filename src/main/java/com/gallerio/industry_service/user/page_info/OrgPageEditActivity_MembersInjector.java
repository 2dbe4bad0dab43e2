/*
 * Sets the presenter field of OrgPageEditActivity from a Dagger provider. injectMembers asks the
 * provider for a presenter and stores it through injectPresenter, which can also be called
 * directly with a presenter that is already built.
 */
package com.gallerio.industry_service.user.page_info;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OrgPageEditActivity_MembersInjector implements MembersInjector<OrgPageEditActivity> {
  private final Provider<PageEditContract.Presenter> presenterProvider;

  public OrgPageEditActivity_MembersInjector(Provider<PageEditContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrgPageEditActivity> create(
      Provider<PageEditContract.Presenter> presenterProvider) {
    return new OrgPageEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrgPageEditActivity instance) {
    // get() is called on every injection, so whether two screens share one presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrgPageEditActivity instance,
      PageEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
