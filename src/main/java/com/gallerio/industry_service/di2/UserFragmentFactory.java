/*
 * Dagger factory that obtains a UserFragment from HomeModule.provideUserFragment on each get(),
 * with the module as its only input.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.user.ui.UserFragment;

public final class UserFragmentFactory implements dagger.internal.Factory<UserFragment> {
  private final HomeModule component;

  public UserFragmentFactory(HomeModule component) {
    this.component = component;
  }

  @Override
  public UserFragment get() {
    return provideUserFragment(component);
  }
  public static UserFragmentFactory create(HomeModule component) {
    return new UserFragmentFactory(component);
  }

  /**
   * A null from the module makes checkNotNull fail with the quoted message rather than be
   * returned.
   */
  public static UserFragment provideUserFragment(HomeModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideUserFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
