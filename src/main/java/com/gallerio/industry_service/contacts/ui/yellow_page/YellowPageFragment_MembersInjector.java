/*
 * Sets the directory fragment's presenter field from a Dagger provider. injectMembers asks the
 * provider for a presenter on every call, so whether fragments share one depends on how the
 * provider is bound. The field is package-private, so this class must stay in the fragment's
 * package.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YellowPageFragment_MembersInjector implements MembersInjector<YellowPageFragment> {
  private final Provider<YellowPageContract.Presenter> presenterProvider;

  public YellowPageFragment_MembersInjector(
      Provider<YellowPageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YellowPageFragment> create(
      Provider<YellowPageContract.Presenter> presenterProvider) {
    return new YellowPageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YellowPageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(YellowPageFragment instance,
      YellowPageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
