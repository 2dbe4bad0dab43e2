/*
 * Defines the home screen's presenter/view pair. The presenter exposes load actions plus
 * attachView, detach, refresh and openJob. The view declares a show callback matching each load
 * method (stars, banners, jobs, news, ads, events, orgs), along with error and message display and
 * access to its Activity.
 */
package com.gallerio.industry_service.home.ui;

import android.app.Activity;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.home.data.AdEntity;
import com.gallerio.industry_service.news.data.NewsEntity;
import com.gallerio.industry_service.recruitment.data.JobInfoEntity;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;

public interface HomeContract {
    /**
     * Seven load methods each have a matching show method on HomeView. refresh and openJob have no
     * dedicated callback here.
     */
    interface HomePresenter {
        void loadStars();
        void loadBanners();
        void loadJobs();
        void loadNews();
        void loadAds();
        void attachView(HomeView view);
        void detach();
        void refresh();
        void loadEvents();
        void loadOrgs();
        void openJob(JobInfoEntity job);
    }
    interface HomeView extends BaseView {
        void showStars(EXAMPICIStarDto[] stars);
        void showAds(AdEntity[] ads);
        void showBanners(AdEntity[] ads);
        void showNews(NewsEntity[] news);
        void showJobs(JobInfoEntity[] jobs);
        void showError(int status);
        void showMessage(String typeName);

        void showOrgs(OrgInfoEntity[] items);
        void showEvents(EventItemEntity[] items);
        /**
         * Gives the presenter the host Activity without holding one itself.
         */
        Activity getActivity();
    }
}
