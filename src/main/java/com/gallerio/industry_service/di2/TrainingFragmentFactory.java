/*
 * Dagger factory that obtains a TrainingFragment from HomeModule.provideTrainingFragment on each
 * get(); it takes no other inputs, and create only wraps the module.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.training.train_home.TrainingFragment;

public final class TrainingFragmentFactory implements dagger.internal.Factory<TrainingFragment> {
  private final HomeModule component;

  public TrainingFragmentFactory(HomeModule component) {
    this.component = component;
  }

  @Override
  public TrainingFragment get() {
    return provideTrainingFragment(component);
  }

  public static TrainingFragmentFactory create(HomeModule component) {
    return new TrainingFragmentFactory(component);
  }

  /**
   * A null from the module is rejected by checkNotNull with the quoted message instead of being
   * returned.
   */
  public static TrainingFragment provideTrainingFragment(HomeModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideTrainingFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
