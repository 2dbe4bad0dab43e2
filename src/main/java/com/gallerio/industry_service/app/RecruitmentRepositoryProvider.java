/*
 * Dagger Factory for RecruitmentRepository. Each get() hands the stored AppModule to the static
 * provideRecruitmentRepository, which returns the module's provideRecruitmentRepository() result.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.recruitment.data.RecruitmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecruitmentRepositoryProvider implements Factory<RecruitmentRepository>{
    private final AppModule module;

    @Override
    // javax.inject.Provider
    public RecruitmentRepository get() {
        return provideRecruitmentRepository(this.module);
    }

    public RecruitmentRepositoryProvider(AppModule appModule) {
        this.module = appModule;
    }

    public static RecruitmentRepositoryProvider create(AppModule appModule) {
        return new RecruitmentRepositoryProvider(appModule);
    }

    /**
     * A null from the module fails here as a NullPointerException from checkNotNull instead of
     * reaching the injection site.
     */
    public static RecruitmentRepository provideRecruitmentRepository(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideRecruitmentRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
