package com.gallerio.industry_service.user.copyright;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns presenter straight into the activity field, so that field cannot be private.
 */
public final class CopyRightActivity_MembersInjector implements MembersInjector<CopyRightActivity> {
  private final Provider<CopyRightContract.CopyRightPresenter> provider;

  public CopyRightActivity_MembersInjector(Provider<CopyRightContract.CopyRightPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CopyRightActivity> create(
      Provider<CopyRightContract.CopyRightPresenter> provider) {
    return new CopyRightActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CopyRightActivity instance) {
    // Takes one instance from the provider on each injectMembers call.
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(CopyRightActivity instance,
      CopyRightContract.CopyRightPresenter presenter) {
    instance.presenter = presenter;
  }
}
