/*
 * Dagger members injector for HelpActivity. It holds a provider of the help presenter, and
 * injectMembers fetches one presenter and writes it into the activity's package-visible presenter
 * field.
 */
package com.gallerio.oauth2_login.ui.help;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpContract.HelpPresenter> presenterProvider;

  public HelpActivity_MembersInjector(Provider<HelpContract.HelpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<HelpContract.HelpPresenter> presenterProvider) {
    return new HelpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Each call asks the provider again, so whether an instance is shared depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HelpActivity instance, HelpContract.HelpPresenter presenter) {
    instance.presenter = presenter;
  }
}
