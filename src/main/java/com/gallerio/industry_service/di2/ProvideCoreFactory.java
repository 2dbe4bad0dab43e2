/*
 * Wraps HomeModule.provideCore as a Factory of CircleFragment; get and the static provideCore both
 * call the module on each use and throw a NullPointerException if it returns null.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.circle.CircleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCoreFactory implements Factory<CircleFragment> {
  private final HomeModule module;

  public ProvideCoreFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public CircleFragment get() {
    return provideCore(module);
  }

  public static ProvideCoreFactory create(HomeModule module) {
    return new ProvideCoreFactory(module);
  }

  public static CircleFragment provideCore(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideCore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
