/*
 * Loads reference lists when the main page opens and stores each result in a repository passed to
 * the constructor. attachView must run first with a view that is an AppCompatActivity, because
 * openMainPage casts it for the update check. The stores involve no view, so they still complete
 * after detachView. refresh and checkRedisCache forward to the user presenter and the user API.
 */
package com.gallerio.industry_service.home.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.app.AppUpdater;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.event.data.EventRepository;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentRepository;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.ui.UserContract;
import com.gallerio.network.HttpHelper;

public class MainPresenter implements MainContract.Presenter{
    MainContract.View2 view;
    YellowPageRepository yellowPageRepository;
    ContactsApi contactsApi;
    EventApi eventApi;
    EventRepository eventRepository;
    TrainingApi trainingApi;
    TrainingRepository trainingRepository;
    RecruitmentApi recruitmentApi;
    RecruitmentRepository recruitmentRepository;
    UserApi userApi;
    /**
     * The AppUpdater here is used only for the update check in openMainPage.
     */
    AppUpdater appNavigator;
    /**
     * Holds a UserContract presenter, which refresh calls into.
     */
    UserContract.Presenter userView;
    public MainPresenter(YellowPageRepository yellowPageRepository
                            ,ContactsApi contactsApi
                            ,EventApi eventApi
                            ,EventRepository eventRepository
                            ,TrainingApi trainingApi
                            ,TrainingRepository trainingRepository
                            ,RecruitmentApi recruitmentApi
                            ,RecruitmentRepository recruitmentRepository
                            ,AppUpdater appNavigator
                            ,UserApi userApi
                            ,UserContract.Presenter userView){
        this.yellowPageRepository = yellowPageRepository;
        this.contactsApi = contactsApi;
        this.eventApi = eventApi;
        this.eventRepository = eventRepository;
        this.trainingApi = trainingApi;
        this.trainingRepository = trainingRepository;
        this.recruitmentApi = recruitmentApi;
        this.recruitmentRepository = recruitmentRepository;
        this.userApi = userApi;
        this.appNavigator = appNavigator;
        this.userView = userView;
    }
    @Override
    public void  attachView(MainContract.View2 view){
      this.view = view;
    }

    @Override
    public void  openMainPage(){
        // The cast throws ClassCastException unless the attached view is an AppCompatActivity.
        appNavigator.checkUpdate(((AppCompatActivity)view),false);
        // The five loads are not chained. Each setter is called only from its own success
        // callback, so a failed request leaves that repository untouched.
        loadEventTypes();
        loadExamProjGroups();
        loadExamProjects();
        loadJobTypes();
        loadOrgTypes();
    }

    public void  loadEventTypes()
    {
        HttpHelper.ResponseREST(eventApi.getEventTypeList(),items ->{
            eventRepository.setTypeEntities(items);
        },null);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void  loadExamProjGroups()
    {
        HttpHelper.ResponseREST(trainingApi.getExamProjGroupList(),items ->{
            trainingRepository.setExamGroups(items);
        },null);
    }

    public void loadExamProjects(){
        HttpHelper.ResponseREST(trainingApi.getExamProjList(),items ->{
            trainingRepository.setExamProject(items);
        },null);
    }

    public void loadJobTypes()
    {
        HttpHelper.ResponseREST(recruitmentApi.getRecruitmentType(),items ->{
            recruitmentRepository.setJobTypeEntities(items);
        },null);
    }

    public void loadOrgTypes()
    {
        HttpHelper.ResponseREST(contactsApi.getOrgTypeList(),items ->{
            yellowPageRepository.setOrgTypes(items);
        },null);
    }

    @Override
    public void refresh() {
        // Delegates to insertPageInfoIfMissing on the user presenter; nothing here reloads the
        // lists fetched by openMainPage.
        userView.insertPageInfoIfMissing();
    }

    @Override
    public void checkRedisCache(Callback callback){
        // Uses ResponseWait instead of ResponseREST and passes the returned client to the
        // callback; a null callback is allowed and the result is simply discarded.
        HttpHelper.ResponseWait(userApi.checkRedisCache(), client -> {
            if (callback != null) {
                callback.invoke(client);
            }
        }, null);
    }

    @Override
    public void  start()
    {
    }
}
