/*
 * Sets the presenter field of PersonPageEditActivity from a Dagger provider. injectMembers asks
 * the provider for a presenter and stores it through injectPresenter, which can also be called
 * directly when a presenter is already built.
 */
package com.gallerio.industry_service.user.page_info;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PersonPageEditActivity_MembersInjector implements MembersInjector<PersonPageEditActivity> {
  private final Provider<PageEditContract.Presenter> presenterProvider;

  public PersonPageEditActivity_MembersInjector(
      Provider<PageEditContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonPageEditActivity> create(
      Provider<PageEditContract.Presenter> presenterProvider) {
    return new PersonPageEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonPageEditActivity instance) {
    // get() is called on every injection, so whether two screens share one presenter depends on
    // how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonPageEditActivity instance,
      PageEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
