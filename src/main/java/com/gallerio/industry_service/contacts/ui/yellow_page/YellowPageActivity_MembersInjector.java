/*
 * Sets the directory activity's presenter field from a Dagger provider. injectMembers asks the
 * provider for a presenter on every call, so whether instances are shared depends on how the
 * provider is bound. The field is package-private, so this class must stay in the activity's
 * package.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YellowPageActivity_MembersInjector implements MembersInjector<YellowPageActivity> {
  private final Provider<YellowPageContract.Presenter> presenterProvider;

  public YellowPageActivity_MembersInjector(Provider<YellowPageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YellowPageActivity> create(
      Provider<YellowPageContract.Presenter> presenterProvider) {
    return new YellowPageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YellowPageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(YellowPageActivity instance,
      YellowPageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
