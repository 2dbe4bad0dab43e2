/*
 * Dagger factory for EventContract.EventPresenter. The get method pulls a repository and an API
 * from its providers and asks EventModule for a presenter, so each call can yield a new instance.
 * The static provideEventPresenter is also called directly by the component without creating a
 * factory.
 */
package com.gallerio.industry_service.event.di;

import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.event.data.EventRepository;
import com.gallerio.industry_service.event.ui.EventContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventPresenterFactory implements Factory<EventContract.EventPresenter> {
  private final EventModule module;

  private final Provider<EventRepository> repositoryProvider;

  private final Provider<EventApi> apiProvider;

  public EventPresenterFactory(EventModule module, Provider<EventRepository> repositoryProvider,
      Provider<EventApi> apiProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public EventContract.EventPresenter get() {
    return provideEventPresenter(module, repositoryProvider.get(), apiProvider.get());
  }

  public static EventPresenterFactory create(EventModule module,
      Provider<EventRepository> repositoryProvider, Provider<EventApi> apiProvider) {
    return new EventPresenterFactory(module, repositoryProvider, apiProvider);
  }

  public static com.gallerio.industry_service.event.ui.EventContract.EventPresenter provideEventPresenter(
      EventModule instance, EventRepository eventRepository, EventApi eventApi) {
    // Rejects a null result from the module, since the return type is not marked nullable.
    return Preconditions.checkNotNull(instance.provideEventPresenter(eventRepository, eventApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
