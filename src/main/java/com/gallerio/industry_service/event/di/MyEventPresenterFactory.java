/*
 * Dagger factory for the My Event presenter. The get method takes an API from its provider and
 * asks EventModule for a new presenter each time. The static method is what the component calls
 * directly, and it rejects a null result.
 */
package com.gallerio.industry_service.event.di;

import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.event.ui.MyEventContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyEventPresenterFactory implements Factory<MyEventContract.Presenter> {
  private final EventModule module;

  private final Provider<EventApi> apiProvider;

  public MyEventPresenterFactory(EventModule module, Provider<EventApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MyEventContract.Presenter get() {
    return provideMyEventPresenter(module, apiProvider.get());
  }

  public static MyEventPresenterFactory create(EventModule module,
      Provider<EventApi> apiProvider) {
    return new MyEventPresenterFactory(module, apiProvider);
  }

  public static com.gallerio.industry_service.event.ui.MyEventContract.Presenter provideMyEventPresenter(
      EventModule instance, EventApi eventApi) {
    return Preconditions.checkNotNull(instance.provideMyEventPresenter(eventApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
