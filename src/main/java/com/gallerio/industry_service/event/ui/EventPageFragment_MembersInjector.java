/*
 * Fills EventPageFragment's presenter field. injectMembers takes a presenter from the Provider
 * each time it runs and hands it to the static injectPresenter, which assigns the field directly
 * and so needs it to be at least package-visible.
 */
package com.gallerio.industry_service.event.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventPageFragment_MembersInjector implements MembersInjector<EventPageFragment> {
  private final Provider<EventContract.EventPresenter> provider;

  public EventPageFragment_MembersInjector(Provider<EventContract.EventPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<EventPageFragment> create(Provider<EventContract.EventPresenter> provider) {
    return new EventPageFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EventPageFragment instance) {
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(EventPageFragment instance, EventContract.EventPresenter presenter) {
    instance.presenter = presenter;
  }
}
