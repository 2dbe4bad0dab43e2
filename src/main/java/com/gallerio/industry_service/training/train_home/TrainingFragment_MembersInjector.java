/*
 * Sets the fragment's presenter field from a provider, so TrainingFragment receives its
 * TrainingPresenter by field assignment rather than through a constructor.
 */
package com.gallerio.industry_service.training.train_home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingFragment_MembersInjector implements MembersInjector<TrainingFragment> {
  private final Provider<TrainingContract.TrainingPresenter> provider;

  public TrainingFragment_MembersInjector(
      Provider<TrainingContract.TrainingPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<TrainingFragment> create(
      Provider<TrainingContract.TrainingPresenter> provider) {
    return new TrainingFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(TrainingFragment instance) {
    // Each call takes a value from the provider; whether that is a new presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, provider.get());
  }

  public static void injectPresenter(TrainingFragment instance,
      TrainingContract.TrainingPresenter presenter) {
    instance.presenter = presenter;
  }
}
