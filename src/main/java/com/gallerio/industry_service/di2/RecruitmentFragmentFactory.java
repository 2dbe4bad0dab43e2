/*
 * Dagger factory that obtains a RecruitmentFragment from HomeModule.provideRecruitmentFragment
 * each time get() is called; it needs no other inputs, and create only wraps the module.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.recruitment.ui.RecruitmentFragment;

public final class RecruitmentFragmentFactory implements dagger.internal.Factory<RecruitmentFragment> {
  private final HomeModule component;

  public RecruitmentFragmentFactory(HomeModule component) {
    this.component = component;
  }

  @Override
  public RecruitmentFragment get() {
    return provideRecruitmentFragment(component);
  }

  public static RecruitmentFragmentFactory create(HomeModule component) {
    return new RecruitmentFragmentFactory(component);
  }

  /**
   * A null return from the module is not passed on: checkNotNull fails with the quoted message
   * instead.
   */
  public static RecruitmentFragment provideRecruitmentFragment(HomeModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideRecruitmentFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
