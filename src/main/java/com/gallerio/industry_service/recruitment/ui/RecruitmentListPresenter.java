/*
 * Keeps the recruitment list's filters, pages job listings from the recruitment API, drops a job
 * from the local list after a successful application, and fetches ads for the page. The setters
 * only store values, and nothing is requested until loadJobs runs, either directly or from
 * onResume after reloadList has set needsReload. loadJobs replaces jobs for page 1 or below and
 * appends later pages, and sendResume edits that same list, so both paths feed one showJobList
 * call.
 */
package com.gallerio.industry_service.recruitment.ui;

import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.home.data.AdEntity;
import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.recruitment.data.ApplyJobDto;
import com.gallerio.industry_service.recruitment.data.JobInfoEntity;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.network.HttpHelper;

import app.di.OAuth2Manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitmentListPresenter  implements  RecruitmentListContract.RecruitmentListPresenter {
    RecruitmentListContract.RecruitmentListView view;
    RecruitmentApi api;
    YellowPageRepository yellowPages;
    NewsApi newsApi;
    /**
     * A value of 0 in any of these filters means unset, and loadJobs then leaves that parameter
     * out of the request.
     */
    int regionCode,releaseTime, jobType;
    int salaryMin=0, salaryMax = 0;
    /**
     * Set by reloadList and cleared by every loadJobs call, so several reloadList calls before
     * onResume still cause a single page-1 load.
     */
    boolean needsReload =false;
    List<JobInfoEntity> jobs = new ArrayList<>();
    int total = 0;

    public RecruitmentListPresenter(RecruitmentApi api, YellowPageRepository yellowPages, NewsApi newsApi) {
        this.api = api;
        this.yellowPages = yellowPages;
        this.newsApi = newsApi;
    }

    @Override
    public void attachView(RecruitmentListContract.RecruitmentListView pageView)
    {
        view = pageView;
    }

    @Override
    public void setAreaFilter(int code) {
        regionCode = code;
    }

    @Override
    public void setTimeFilter(int days) {
        releaseTime = days;
    }

    @Override
    public void setRecruitmentType(int typeCode) {
        jobType = typeCode;
    }

    @Override
    public void detachView() {
        view=null;
    }

    @Override
    public void onResume() {
        if(needsReload)
        {
            loadJobs(1);
        }
    }

    @Override
    public void setSalaryFilter(int min, int max) {
        salaryMin = min;
        salaryMax = max;
    }

    @Override
    public void reloadList() {
        needsReload = true;
    }


    @Override
    public void loadJobs(int pageIndex) {
        // Example: min 8000 and max 15000 with no other filters, on page 2, sends salary_max 8000…
        // rather, salary_min 8000, salary_max 15000, pageindex 2 and pagesize 10.
        Map<String, Object> params = new HashMap<>();
        if(salaryMax!=0)
            params.put("salary_max", salaryMax);
        if(salaryMin!=0)
            params.put("salary_min", salaryMin);
        if(regionCode!=0)
            params.put("job_region_code", regionCode);
        if(releaseTime!=0)
            params.put("release_time", releaseTime);
        if(jobType!=0)
            params.put("typecode", jobType);
        params.put("pageindex", pageIndex);
        params.put("pagesize",10);

        HttpHelper.ResponseRESTResult(api.getJobinfoList(params), r->{
            // A response that arrives after detachView is dropped and changes neither jobs nor
            // total.
            if(view==null) return;
            // Page 1 or below starts a fresh list and later pages append, so pages must be
            // requested in order.
            if (pageIndex <= 1) {
                jobs.clear();
            }
            jobs.addAll(new ArrayList<>(Arrays.asList(r.Item)));

            total = r.Total;
            view.showJobList(jobs, total);
        }, null);

        // Cleared as soon as the request is sent, not when the response arrives.
        needsReload = false;
    }

    @Override
    public void sendResume(JobInfoEntity entity) {
        ApplyJobDto jobDto = new ApplyJobDto();
        jobDto.job_id = entity.id;
        // The applicant id is the sub field of OAuth2Manager's current user info.
        jobDto.job_person_id = OAuth2Manager.getInstance().getUserInfo().sub;
        jobDto.orgcode = entity.orgcode;
        jobDto.orgname = entity.orgname;

        HttpHelper.ResponseREST(api.applyJob(jobDto), r->{
            //delete this record in list
            for(int i=0; i< jobs.size(); i++)
            {
                // Matches on the job_id returned in the response and removes only the first match;
                // total keeps its old value.
                if(jobs.get(i).id.equals(r.job_id))
                {
                    jobs.remove(jobs.get(i));
                    break;
                }
            }
            if(view!=null)
            {
                view.showJobList(jobs, total);
                view.showToast("申请成功");
            }

        }, msg->{
            // Failure messages are shown as received, and only while a view is attached.
            if(view!=null)
                view.showToast(msg);
        });
    }

    @Override
    public void loadAds() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ad_type", "rimage");
        HttpHelper.ResponseREST(newsApi.getAdsList(params), adList->{
            List<AdEntity> localAds =new ArrayList<>();
            for(int i=0; i< adList.length; i++)
            {
                // Filters on type rimage again, even though the request already asks for that
                // type.
                if(adList[i].ad_type.equals("rimage"))
                {
                    localAds.add(adList[i]);
                }

            }
            if(view!=null)
            {
                // With no matching ads, showAds is not called at all.
                if(localAds.size()>0)
                {
                    AdEntity[] topAds = localAds.toArray(new AdEntity[localAds.size()]);
                    view.showAds(topAds);
                }
            }
        }, null);
    }
}
