/*
 * Adapts HomeModule.provideEventFragment to Factory<EventFragment>: create stores the module, and
 * get delegates to the static provideEventFragment, which calls the module every time and fails
 * with a NullPointerException on a null result.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.event.ui.EventFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEventFragmentFactory implements Factory<EventFragment> {
  private final HomeModule module;

  public ProvideEventFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public EventFragment get() {
    return provideEventFragment(module);
  }

  public static ProvideEventFragmentFactory create(HomeModule module) {
    return new ProvideEventFragmentFactory(module);
  }

  public static EventFragment provideEventFragment(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideEventFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
