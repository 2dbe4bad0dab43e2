/*
 * A Dagger members injector: each injectMembers call takes a question-review presenter from the
 * provider and stores it in TopicAnalysisActivity's presenter field.
 */
package com.gallerio.industry_service.training.simulation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicAnalysisMembersInjector implements MembersInjector<TopicAnalysisActivity> {
  private final Provider<TopicAnalysisContract.Presenter> presenterProvider;

  public TopicAnalysisMembersInjector(Provider<TopicAnalysisContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicAnalysisActivity> create(Provider<TopicAnalysisContract.Presenter> presenterProvider) {
    return new TopicAnalysisMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicAnalysisActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter that is already built can be assigned without a provider; the field
   * must be visible in this package.
   */
  public static void injectPresenter(TopicAnalysisActivity instance, TopicAnalysisContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
