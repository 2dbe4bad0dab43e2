/*
 * Acts as a Dagger MembersInjector for OAuth2BindPhoneActivity. It takes an SmsSendPresenter from
 * the provider, and injectPresenter writes it straight into the activity's presenter field.
 */
package com.gallerio.oauth2_register.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OAuth2BindPhoneInjector implements MembersInjector<OAuth2BindPhoneActivity> {
  /**
   * The activity's presenter type comes from SmsSendContract, not from a contract named after the
   * activity.
   */
  private final Provider<SmsSendContract.SmsSendPresenter> presenterProvider;

  public OAuth2BindPhoneInjector(Provider<SmsSendContract.SmsSendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OAuth2BindPhoneActivity> create(
      Provider<SmsSendContract.SmsSendPresenter> presenterProvider) {
    return new OAuth2BindPhoneInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OAuth2BindPhoneActivity instance) {
    // Calls get() once per injection; the provider's binding decides whether the presenter is
    // shared or new.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OAuth2BindPhoneActivity instance,
      SmsSendContract.SmsSendPresenter presenter) {
    instance.presenter = presenter;
  }
}
