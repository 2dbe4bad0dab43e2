/*
 * Sets MarketViewActivity's presenter field, either from a stored provider through injectMembers
 * or directly through the static injectPresenter that DaggerMarketViewComponent calls.
 */
package com.gallerio.industry_service.web.market;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketViewActivity_MembersInjector implements MembersInjector<MarketViewActivity> {
  private final Provider<SubjectContract.SubjectPresenter> presenterProvider;

  public MarketViewActivity_MembersInjector(
      Provider<SubjectContract.SubjectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarketViewActivity> create(
      Provider<SubjectContract.SubjectPresenter> presenterProvider) {
    return new MarketViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarketViewActivity instance) {
    // Each call fetches a presenter from the provider and overwrites any earlier one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MarketViewActivity instance,
      SubjectContract.SubjectPresenter presenter) {
    instance.presenter = presenter;
  }
}
