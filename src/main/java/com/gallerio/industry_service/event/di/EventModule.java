/*
 * Provides presenters for the event screens. Both methods build a new presenter per call, and
 * every screen that asks for EventContract.EventPresenter receives a RecommendPresenter.
 */
package com.gallerio.industry_service.event.di;

import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.event.data.EventRepository;
import com.gallerio.industry_service.event.ui.EventContract;
import com.gallerio.industry_service.event.ui.MyEventContract;
import com.gallerio.industry_service.event.ui.MyEventPresenter;
import com.gallerio.industry_service.event.ui.RecommendPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class EventModule {
    @Provides
    public EventContract.EventPresenter provideEventPresenter(EventRepository eventRepository, EventApi eventApi) {
        return new RecommendPresenter(eventRepository, eventApi);
    }

    @Provides
    public MyEventContract.Presenter provideMyEventPresenter(EventApi eventApi) {
        return new MyEventPresenter(eventApi);
    }
}
