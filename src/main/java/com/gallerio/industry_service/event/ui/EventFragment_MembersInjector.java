/*
 * Fills EventFragment's presenter field. injectMembers asks the Provider for a presenter on every
 * call and passes it to injectPresenter, which writes the field directly, so that field cannot be
 * private.
 */
package com.gallerio.industry_service.event.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<EventContract.EventPresenter> provider;

  public EventFragment_MembersInjector(Provider<EventContract.EventPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EventFragment> create(Provider<EventContract.EventPresenter> provider) {
    return new EventFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    // Provider scope decides whether repeated calls share one presenter.
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(EventFragment instance, EventContract.EventPresenter presenter) {
    instance.presenter = presenter;
  }
}
