/*
 * Dagger Factory for TrainingRepository. get() delegates to the static provideTrainingRepository,
 * which calls provideTrainingRepository() on the stored AppModule.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.training.data.TrainingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainingRepositoryProvider implements Factory<TrainingRepository>{
    private final AppModule module;

    @Override
    // javax.inject.Provider
    public TrainingRepository get() {
        return provideTrainingRepository(this.module);
    }

    public TrainingRepositoryProvider(AppModule appModule) {
        this.module = appModule;
    }

    public static TrainingRepositoryProvider create(AppModule appModule) {
        return new TrainingRepositoryProvider(appModule);
    }

    /**
     * A null result from the module is not passed on: checkNotNull throws a NullPointerException
     * with the message shown.
     */
    public static TrainingRepository provideTrainingRepository(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideTrainingRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
