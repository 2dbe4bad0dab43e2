/*
 * Declares the view and presenter pair for the job list screen. The presenter is bound with
 * attachView and released with detachView. While bound it takes a recruitment type and salary,
 * area and time filters, and loads job pages and ads. The view renders jobs, ads, filter labels
 * and toasts, and holds the callbacks that open the time, area and salary pickers.
 */
package com.gallerio.industry_service.recruitment.ui;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.home.data.AdEntity;
import com.gallerio.industry_service.recruitment.data.JobInfoEntity;

import java.util.List;

public interface RecruitmentListContract {
    interface RecruitmentListView{
        void setTimeSelectCallback(Callback callback);
        void setAreaSelectCallback(Callback callback);
        void setSalarySelectCallback(Callback callback);
        void showTime(String timeText,int timeIndex);
        void showArea(String areaText,int areaIndex);
        /**
         * Salary arrives as two codes, the same precode and subcode pair that setSalaryFilter
         * takes.
         */
        void showSalary(String salaryText,int salaryPrefixes,int salarySubfixes);
        void showJobList(List<JobInfoEntity> jobList,int totalCount);
        void showAds(AdEntity[] adEntities);
        void setAdVisible(boolean visible);
        void onRefresh();
        void reloadJobs();

        void showToast(String message);
    }
    interface RecruitmentListPresenter {
        void attachView(RecruitmentListView view);
        /**
         * RecruitmentListFragment passes 1 for every fresh load, and higher page numbers come only
         * from the list adapter's load-more callback.
         */
        void loadJobs(int pageIndex);
        void loadAds();
        void setRecruitmentType(int recruitmentType);
        void setSalaryFilter(int precode ,int subcode);
        void setAreaFilter(int areaIndex);
        void setTimeFilter(int timeIndex);
        void reloadList();
        void detachView();
        void sendResume(JobInfoEntity jobInfo);
        void onResume();
    }
}
