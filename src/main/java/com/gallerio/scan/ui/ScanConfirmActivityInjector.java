/*
 * Sets ScanConfirmActivity.urlBuilder from a Provider of ScanUrlBuilder. Each injectMembers call
 * asks the provider again, so whether activities share one builder depends on how the provider is
 * bound.
 */
package com.gallerio.scan.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanConfirmActivityInjector implements MembersInjector<ScanConfirmActivity> {
  private final Provider<ScanUrlBuilder> provider;

  public ScanConfirmActivityInjector(Provider<ScanUrlBuilder> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ScanConfirmActivity> create(
      Provider<ScanUrlBuilder> provider) {
    return new ScanConfirmActivityInjector(provider);
  }

  @Override
  public void injectMembers(ScanConfirmActivity instance) {
    injectUrlBuilder(instance, provider.get());
  }

  public static void injectUrlBuilder(ScanConfirmActivity instance, ScanUrlBuilder urlBuilder) {
    instance.urlBuilder = urlBuilder;
  }
}
