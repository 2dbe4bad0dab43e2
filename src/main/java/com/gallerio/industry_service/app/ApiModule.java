/*
 * Dagger module that turns the shared Retrofit instance into one REST interface for each feature
 * area: training, contacts, events, news, pay, recruitment, user and yellow pages. Each method
 * only calls retrofit.create on the interface class, so the base address and headers come from the
 * Retrofit the component supplies. None of them is scoped, so every injection gets a new proxy.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.YellowPageApi;
import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.user.data.UserApi;

import dagger.Module;

import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApiModule {


    /**
     * Retrofit.create builds the implementation from the interface's annotations and throws
     * IllegalArgumentException if given a class that is not an interface.
     */
    @Provides
    public TrainingApi provideTrainingApi(Retrofit retrofit) {
        return retrofit.create(TrainingApi.class);
    }

    @Provides
    public ContactsApi provideContactsApi(Retrofit retrofit)
    {
        return retrofit.create(ContactsApi.class);
    }

    @Provides
    public EventApi provideEventApi(Retrofit retrofit)
    {
        return retrofit.create(EventApi.class);
    }

    @Provides
    public NewsApi provideNewsApi(Retrofit retrofit)
    {
        return retrofit.create(NewsApi.class);
    }

    @Provides
    public PayApi providePayApi(Retrofit retrofit)
    {
        return retrofit.create(PayApi.class);
    }

    @Provides
    public RecruitmentApi provideRecruitmentApi(Retrofit retrofit)
    {
        return retrofit.create(RecruitmentApi.class);
    }

    @Provides
    public UserApi provideUserApi(Retrofit retrofit)
    {
        return retrofit.create(UserApi.class);
    }

    @Provides
    public YellowPageApi provideYellowPageApi(Retrofit retrofit)
    {
        return retrofit.create(YellowPageApi.class);
    }
}
