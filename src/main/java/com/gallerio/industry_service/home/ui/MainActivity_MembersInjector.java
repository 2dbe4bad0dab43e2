/*
 * Fills the dependency fields of a MainActivity from eight providers. create or the constructor
 * stores the providers, and injectMembers takes one instance from each and writes it into the
 * matching field through the static inject methods. Each get is called once per injectMembers
 * call, so whether fragments are shared or fresh depends on how each provider is bound.
 */
package com.gallerio.industry_service.home.ui;

import com.gallerio.industry_service.circle.CircleFragment;
import com.gallerio.industry_service.event.ui.EventFragment;
import com.gallerio.industry_service.recruitment.ui.RecruitmentFragment;
import com.gallerio.industry_service.training.train_home.TrainingFragment;
import com.gallerio.industry_service.user.ui.UserFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers are held rather than their values, so nothing is created until injectMembers
   * runs.
   */
  private final Provider<HomeFragment> homeFragmentProvider;

  private final Provider<TrainingFragment> trainingFragmentProvider;

  /**
   * Supplies the CircleFragment that injectDataStore writes into MainActivity's sharedHelper
   * field.
   */
  private final Provider<CircleFragment> dataStoreProvider;

  private final Provider<EventFragment> eventFragmentProvider;

  private final Provider<UserFragment> userFragmentProvider;

  private final Provider<MainContract.Presenter> presenterProvider;

  private final Provider<RecruitmentFragment> recruitmentFragmentProvider;

  private final Provider<UserAuthFragment> userAuthFragmentProvider;

  /**
   * Only stores the providers; no injection happens here.
   */
  public MainActivity_MembersInjector(Provider<HomeFragment> homeFragmentProvider,
      Provider<TrainingFragment> trainingFragmentProvider,
      Provider<CircleFragment> dataStoreProvider,
      Provider<EventFragment> eventFragmentProvider,
      Provider<UserFragment> userFragmentProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<RecruitmentFragment> recruitmentFragmentProvider,
      Provider<UserAuthFragment> userAuthFragmentProvider) {
    this.homeFragmentProvider = homeFragmentProvider;
    this.trainingFragmentProvider = trainingFragmentProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.eventFragmentProvider = eventFragmentProvider;
    this.userFragmentProvider = userFragmentProvider;
    this.presenterProvider = presenterProvider;
    this.recruitmentFragmentProvider = recruitmentFragmentProvider;
    this.userAuthFragmentProvider = userAuthFragmentProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as
   * MembersInjector<MainActivity>.
   */
  public static MembersInjector<MainActivity> create(Provider<HomeFragment> homeFragmentProvider,
      Provider<TrainingFragment> trainingFragmentProvider,
      Provider<CircleFragment> dataStoreProvider,
      Provider<EventFragment> eventFragmentProvider,
      Provider<UserFragment> userFragmentProvider,
      Provider<MainContract.Presenter> presenterProvider,
      Provider<RecruitmentFragment> recruitmentFragmentProvider,
      Provider<UserAuthFragment> userAuthFragmentProvider) {
    return new MainActivity_MembersInjector(homeFragmentProvider, trainingFragmentProvider, dataStoreProvider, eventFragmentProvider, userFragmentProvider, presenterProvider, recruitmentFragmentProvider, userAuthFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in this fixed order; a provider that throws stops injection and leaves the
    // later fields unset.
    injectHomeFragment(instance, homeFragmentProvider.get());
    injectTrainingFragment(instance, trainingFragmentProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectEventFragment(instance, eventFragmentProvider.get());
    injectUserFragment(instance, userFragmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRecruitmentFragment(instance, recruitmentFragmentProvider.get());
    injectUserAuthFragment(instance, userAuthFragmentProvider.get());
  }

  public static void injectHomeFragment(MainActivity instance, HomeFragment homeFragment) {
    // Each static inject method only assigns one field, so it can be called on its own to replace
    // a single dependency without touching the others.
    instance.homeFragment = homeFragment;
  }

  public static void injectTrainingFragment(MainActivity instance,
      TrainingFragment trainingFragment) {
    instance.trainingFragment = trainingFragment;
  }

  public static void injectDataStore(MainActivity instance, CircleFragment sharedHelper) {
    instance.sharedHelper = sharedHelper;
  }

  public static void injectEventFragment(MainActivity instance, EventFragment eventFragment) {
    instance.eventFragment = eventFragment;
  }

  public static void injectUserFragment(MainActivity instance, UserFragment userFragment) {
    instance.userFragment = userFragment;
  }

  /**
   * The presenter is stored in the field presenter.
   */
  public static void injectPresenter(MainActivity instance, MainContract.Presenter homePresenter) {
    instance.presenter = homePresenter;
  }

  public static void injectRecruitmentFragment(MainActivity instance,
      RecruitmentFragment recruitmentFragment) {
    instance.recruitmentFragment = recruitmentFragment;
  }

  public static void injectUserAuthFragment(MainActivity instance,
      UserAuthFragment userAuthFragment) {
    instance.userAuthFragment = userAuthFragment;
  }
}
