/*
 * Drives the home screen by sending one request per load method through HttpHelper and handing
 * each successful result to the attached view. attachView must run before results can show, and
 * detach clears the view so later responses are dropped. Three counters are filled by separate
 * requests in loadNews and summed by updateMessageCount. openJob sends a job application and, on
 * success, reloads the job list through loadAds.
 */
package com.gallerio.industry_service.home.ui;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.home.data.AdEntity;
import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.recruitment.data.ApplyJobDto;
import com.gallerio.industry_service.recruitment.data.JobInfoEntity;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

import app.di.OAuth2Manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter implements HomeContract.HomePresenter
{
    HomeContract.HomeView view;
    /**
     * These counters are written by the loadNews callbacks and read together by
     * updateMessageCount; each keeps its last value until its own request answers again.
     */
    int unreadMsgCount = 0;
    int applyCount = 0;
    int contactsMsgCount = 0;
    NewsApi newsApi;
    EventApi eventApi;
    ContactsApi contactsApi;
    TrainingApi trainingApi;
    RecruitmentApi recruitmentApi;
    UserApi userApi;
    public HomePresenter(NewsApi newsApi
            ,EventApi eventApi
            ,ContactsApi contactsApi
            ,TrainingApi trainingApi
            ,RecruitmentApi recruitmentApi
            ,UserApi userApi)
    {
        this.newsApi = newsApi;
        this.eventApi = eventApi;
        this.contactsApi = contactsApi;
        this.trainingApi = trainingApi;
        this.recruitmentApi = recruitmentApi;
        this.userApi = userApi;
    }
    @Override
    public void attachView(HomeContract.HomeView view)
    {
        this.view = view;
    }

    @Override
    public void loadOrgs()
    {
        Map<String,Object> params = new HashMap();
        params.put("pagesize",4);
        params.put("pageindex",1);
        HttpHelper.ResponseREST(eventApi.getRecommend(params),items ->{
            // The view is null once detach() has run, so the result is then dropped; the other
            // loads guard the view the same way.
            if(view != null) {
                view.showEvents(items);
            }
        },null);
    }

    @Override
    public void loadEvents()
    {
        // Anonymous users get nothing; logged-in users who are not yet real-name verified get the
        // content text of their real-name info shown as a message.
        if(!OAuth2Manager.getInstance().isLoggedIn())
            return;

        if(!OAuth2Manager.getInstance().isRealNameVerified()) {
            HttpHelper.ResponseREST(userApi.getRealNameInfo(), item -> {
                if(view != null) {
                    view.showMessage(item.content);
                }
            },null);
        }
    }

    @Override
    public void loadAds() {
        Map<String, Object> params = new HashMap();
        params.put("pagesize", 4);
        params.put("pageindex", 1);
        HttpHelper.ResponseREST(recruitmentApi.getJobinfoList(params), items ->
        {
            if (view != null) {
                view.showJobs(items);
            }
        }, null);
    }

    @Override
    public void detach() {
        view = null;
    }

    @Override
    public void loadNews() {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            return;
        }
        // pagesize 1 is enough because only the Total field of the apply list is read.
        Map<String,Object> params = new HashMap();
        params.put("pageindex", 1);
        params.put("pagesize", 1);
        HttpHelper.ResponseRESTResult(contactsApi.getApplyList(params),item ->{
            applyCount = item.Total;
            updateMessageCount();
        },null);
        HttpHelper.ResponseREST(userApi.getSystemMsgUnreadNum(),item ->{
            unreadMsgCount = item;
            updateMessageCount();
        },null);

        HashMap<String,Object> params1 = new HashMap<>();
        params1.put("pageindex",1);
        params1.put("pagesize",10000);
        // Fetches up to 10000 contact message groups in one page and sums their count fields;
        // groups beyond that page are not counted.
        HttpHelper.ResponseRESTResult(contactsApi.getContactsMsg(params1),item ->{
            // Reset before summing so a repeated loadNews does not add onto the old total; a null
            // Item array leaves it at 0.
            contactsMsgCount = 0;
            if(item.Item != null) {
                for (int i = 0; i < item.Item.length; i++) {
                    contactsMsgCount += item.Item[i].count;
                }
            }
            // Each of the three callbacks ends here, so the shown total stays partial until all
            // have answered; e.g. apply Total 2, unread 3 and message counts 1 and 4 give 2+3+5 =
            // 10.
            updateMessageCount();

        },null);

    }

    @Override
    public void loadJobs() {
        HashMap<String,Object> params = new HashMap<>();
        HttpHelper.ResponseREST(contactsApi.getRecommend(params),items ->{
            if(view != null){
                view.showOrgs(items);
            }
        },null);

    }

    @Override
    public void loadStars() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("pagesize",4);
        params.put("pageindex",1);
        HttpHelper.ResponseREST(trainingApi.getExamPlanList(params),items ->{
            if(view != null){
                view.showStars(items);
            }
        },null);
    }

    @Override
    public void loadBanners() {
        HashMap<String,Object> params = new HashMap<>();

        HttpHelper.ResponseREST(newsApi.getAdsList(params), items -> {
            List<AdEntity> ads = new ArrayList<>();
            List<AdEntity> texts = new ArrayList<>();
            // Splits ads by ad_type: "image" goes to showAds, "text" goes to showBanners, and any
            // other type is dropped; e.g. image, text, video yields one ad and one banner.
            for(int i=0;i<items.length;i++){
                if(items[i].ad_type.equals("image")){
                    ads.add(items[i]);
                }else if(items[i].ad_type.equals("text")){
                    texts.add(items[i]);
                }
            }
            if(view != null) {
                // showAds is skipped when there are no image ads, but showBanners is always
                // called, with an empty array if no text ads came back.
                if(ads.size() > 0){
                    AdEntity[] r = ads.toArray(new AdEntity[ads.size()]);
                    view.showAds(r);
                }
               AdEntity[] ads2 = texts.toArray(new AdEntity[texts.size()]);
                view.showBanners(ads2);
            }
        }, null);
    }

    /**
     * Passes the sum of the three counters to the view's showError; each request calls this when
     * it completes, so the latest values are always combined.
     */
    void updateMessageCount()
    {
        if(view != null) {
            view.showError(applyCount + contactsMsgCount + unreadMsgCount);
        }
    }

    @Override
    public void refresh() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("pagesize",4);
        params.put("pageindex",1);
        HttpHelper.ResponseREST(newsApi.getNewsList(params),items ->
        {
            if(view != null) {
                view.showNews(items);
            }
        },null);
    }

    @Override
    public void openJob(JobInfoEntity item)
    {
        // An anonymous user is sent to login through the view's activity instead of applying, so a
        // view must be attached here.
        if(!OAuth2Manager.getInstance().isLoggedIn()){
            OAuth2Manager.getInstance().startLogin(view.getActivity());
            return;
        }
        ApplyJobDto dto = new ApplyJobDto();
        dto.job_id = item.id;
        dto.job_person_id = OAuth2Manager.getInstance().getUserInfo().sub;
        dto.orgcode = item.orgcode;
        dto.orgname = item.orgname;
        // The application carries the job's id and organisation plus the current user's sub. On
        // success the job list is reloaded and a fixed success toast is shown; on failure the
        // error string is shown as a toast.
        HttpHelper.ResponseREST(recruitmentApi.applyJob(dto),result ->{
            loadAds();
            if(view != null) {
                view.showToast("申请成功");
            }
        },s ->{
            if(view != null) {
                view.showToast(s);
            }
        });
    }
}
