/*
 * Implements EventComponent by wiring a presenter into each of the four event screens. Each inject
 * call builds a new presenter from EventModule through the static methods of the presenter
 * factories, pulling the repository and API from AppComponent. Nothing is cached, so every screen
 * instance gets its own presenter. Builder2 must be given an AppComponent; the module is optional.
 */
package com.gallerio.industry_service.event.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.event.ui.EventContract;
import com.gallerio.industry_service.event.ui.EventFragment;
import com.gallerio.industry_service.event.ui.EventFragment_MembersInjector;
import com.gallerio.industry_service.event.ui.EventPageFragment;
import com.gallerio.industry_service.event.ui.EventPageFragment_MembersInjector;
import com.gallerio.industry_service.event.ui.MyEventActivity;
import com.gallerio.industry_service.event.ui.MyEventActivity_MembersInjector;
import com.gallerio.industry_service.event.ui.MyEventContract;
import com.gallerio.industry_service.event.ui.RecommendFragment;
import com.gallerio.industry_service.event.ui.RecommendFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerEventComponent implements EventComponent {
  private final EventModule eventModule;

  private final AppComponent appComponent;

  /**
   * Takes the repository and API from AppComponent and fails with the given message if either is
   * null, before the module is asked for the presenter.
   */
  private EventContract.EventPresenter createEventPresenter() {
    return EventPresenterFactory.provideEventPresenter(eventModule, Preconditions.checkNotNull(appComponent.eventRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.eventApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only the API is needed for the My Event presenter.
   */
  private MyEventContract.Presenter createMyEventPresenter() {
    return MyEventPresenterFactory.provideMyEventPresenter(eventModule, Preconditions.checkNotNull(appComponent.eventApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private DaggerEventComponent(EventModule eventModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.eventModule = eventModuleParam;
  }

  public static Builder2 builder() {
    return new Builder2();
  }

  @Override
  public void inject(EventFragment fragment) {
    injectEventFragment(fragment);
  }

  @Override
  public void inject(EventPageFragment fragment) {
    injectEventPageFragment(fragment);
  }

  @Override
  public void inject(RecommendFragment fragment) {
    injectRecommendFragment(fragment);
  }

  @Override
  public void inject(MyEventActivity activity) {
    injectMyEventActivity(activity);
  }

  /**
   * Event, page and recommend fragments all receive the EventPresenter type, each from a new
   * createEventPresenter call.
   */
  private EventFragment injectEventFragment(EventFragment instance) {
    EventFragment_MembersInjector.injectPresenter(instance, createEventPresenter());
    return instance;
  }

  private EventPageFragment injectEventPageFragment(EventPageFragment instance) {
    EventPageFragment_MembersInjector.injectPresenter(instance, createEventPresenter());
    return instance;
  }

  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    RecommendFragment_MembersInjector.injectPresenter(instance, createEventPresenter());
    return instance;
  }

  private MyEventActivity injectMyEventActivity(MyEventActivity instance) {
    MyEventActivity_MembersInjector.injectPresenter(instance, createMyEventPresenter());
    return instance;
  }

  public static final class Builder2 {
    private EventModule eventModule;

    private AppComponent appComponent;

    private Builder2() {
    }

    public Builder2 eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder2 appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EventComponent build() {
      // A missing module is replaced with a default instance, since it takes no arguments.
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      // Throws if appComponent was never set, because the repository and API come only from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEventComponent(eventModule, appComponent);
    }
  }
}
