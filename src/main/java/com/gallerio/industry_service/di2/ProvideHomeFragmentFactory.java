/*
 * Exposes HomeModule.provideHomeFragment as a Factory; the activity component calls the static
 * provideHomeFragment directly to fill MainActivity's home fragment, and a null from the module
 * raises a NullPointerException.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.home.ui.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHomeFragmentFactory implements Factory<HomeFragment> {
  private final HomeModule module;

  public ProvideHomeFragmentFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeFragment get() {
    return provideHomeFragment(module);
  }

  public static ProvideHomeFragmentFactory create(HomeModule module) {
    return new ProvideHomeFragmentFactory(module);
  }

  public static HomeFragment provideHomeFragment(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideHomeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
