/*
 * Sets the VIP purchase activity's presenter field from a Dagger provider. injectMembers asks the
 * provider for a presenter on every call, so whether instances are shared depends on how the
 * provider is bound. The field is package-private, so this class must stay in the activity's
 * package.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YellowPageVipBuyActivity_MembersInjector implements MembersInjector<YellowPageVipBuyActivity> {
  private final Provider<VipBuyContract.Presenter> presenterProvider;

  public YellowPageVipBuyActivity_MembersInjector(
      Provider<VipBuyContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YellowPageVipBuyActivity> create(
      Provider<VipBuyContract.Presenter> presenterProvider) {
    return new YellowPageVipBuyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YellowPageVipBuyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(YellowPageVipBuyActivity instance,
      VipBuyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
