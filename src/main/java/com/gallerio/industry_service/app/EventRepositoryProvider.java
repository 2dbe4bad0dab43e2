/*
 * Dagger Factory that supplies EventRepository. Every get() delegates through the static
 * provideEventRepository to AppModule.provideEventRepository().
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.event.data.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventRepositoryProvider implements Factory<EventRepository>{
    private final AppModule module;

    @Override
    // javax.inject.Provider
    public EventRepository get() {
        return provideEventRepository(this.module);
    }

    public EventRepositoryProvider(AppModule appModule) {
        this.module = appModule;
    }

    public static EventRepositoryProvider create(AppModule appModule) {
        return new EventRepositoryProvider(appModule);
    }

    /**
     * A null from the module method is rejected by checkNotNull with a NullPointerException rather
     * than being injected.
     */
    public static EventRepository provideEventRepository(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideEventRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
