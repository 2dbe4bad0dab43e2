/*
 * Sets PrivacyPolicyActivity.presenter from a Provider. injectMembers calls get() once per
 * injection and hands the result to the static injectPresenter. That method writes the
 * package-private field directly, so this class must stay in the activity's package.
 */
package com.gallerio.industry_service.user.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivityMembersInjector implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<PrivacyContract.Presenter> presenterProvider;

  public PrivacyPolicyActivityMembersInjector(Provider<PrivacyContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<PrivacyContract.Presenter> presenterProvider) {
    return new PrivacyPolicyActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrivacyPolicyActivity instance,
      PrivacyContract.Presenter presenter) {
    // No null check is made; whatever the provider returned is stored.
    instance.presenter = presenter;
  }
}
