/*
 * Supplies the presenter implementations behind the two recruitment contracts. Each one is built
 * new from the repositories and APIs that the component passes in.
 */
package com.gallerio.industry_service.recruitment.di;

import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentRepository;
import com.gallerio.industry_service.recruitment.ui.JobFilterPresenter;
import com.gallerio.industry_service.recruitment.ui.RecruitmentContract;
import com.gallerio.industry_service.recruitment.ui.RecruitmentListContract;
import com.gallerio.industry_service.recruitment.ui.RecruitmentListPresenter;

import app.api.RegionApi;

import dagger.Module;
import dagger.Provides;

@Module
public class RecruitmentModule {

    /**
     * The recruitment contract is served by JobFilterPresenter, which also needs the region API;
     * the component takes that API from AppModule.
     */
    @Provides
    public RecruitmentContract.RecruitmentPresenter provideRecruitmentPresenter(RecruitmentRepository recruitmentRepository, RecruitmentApi recruitmentApi, RegionApi regionApi) {
        return new JobFilterPresenter(recruitmentRepository, recruitmentApi, regionApi);
    }

    /**
     * The list presenter combines recruitment, yellow page and news sources.
     */
    @Provides
    public RecruitmentListContract.RecruitmentListPresenter provideRecruitmentListPresenter(RecruitmentApi recruitmentApi, YellowPageRepository yellowPageRepository, NewsApi newsApi) {
        return new RecruitmentListPresenter(recruitmentApi, yellowPageRepository, newsApi);
    }
}
