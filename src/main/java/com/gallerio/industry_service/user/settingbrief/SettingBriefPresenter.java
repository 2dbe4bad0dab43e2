/*
 * Loads and saves the brief text held on the repository's page entity. loadBrief shows the cached
 * entity's id and description, or first asks refreshCallback to load page info and then shows
 * them. Each update writes the new text into the entity and sends it, with the logged-in user's
 * code, through userApi. A non-null response triggers a toast. The view is held between attachView
 * and detachView, and every call to it checks for null, so results that arrive after detach are
 * dropped.
 */
package com.gallerio.industry_service.user.settingbrief;

import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.PersonInfoEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.ui.UserContract;
import com.gallerio.network.HttpHelper;

import app.di.OAuth2Manager;

public class SettingBriefPresenter implements SettingBriefContract.BriefPresenter {
    /**
     * Null before attachView and after detachView.
     */
    SettingBriefContract.BriefView view;
    UserRepository userRepository;
    UserApi userApi;
    /**
     * Used only to fetch page info when the repository has none yet.
     */
    UserContract.Presenter refreshCallback;

    public SettingBriefPresenter(UserApi userApi,UserRepository userRepository,UserContract.Presenter refreshCallback){
        this.userApi = userApi;
        this.userRepository = userRepository;
        this.refreshCallback = refreshCallback;
    }

    @Override
    public void attachView(SettingBriefContract.BriefView view) {
        this.view=view;
    }

    @Override
    public void updateOrgBrief(String title,String brief){
        // Nothing is saved while the page entity is not loaded yet. Precondition: the entity is an
        // OrgInfoEntity. Otherwise the cast throws.
        OrgInfoEntity entity = (OrgInfoEntity)userRepository.getPageEntity();
        if(entity==null)
            return;
        entity.desc=brief;
        // Reads the user code from the login info and dereferences each step without checking for
        // null.
        String usercode=OAuth2Manager.getInstance().getUserInfo().profile.logininfo.usercode;
        HttpHelper.ResponseREST(userApi.modifyOrgPageInfo(usercode,entity),restResponse -> {
            // A null response shows no message, and nothing else happens.
            if(restResponse!=null){
                if(view!=null)
                    view.showToast("\u4f01\u4e1a\u7b80\u4ecb\uff0c\u4fee\u6539\u6210\u529f\uff01");

            }
        },null);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadBrief(){
        // Without user info nothing is shown, and the view keeps whatever the field held.
        if(OAuth2Manager.getInstance().getUserInfo()!=null){
            if(userRepository.getPageEntity()!=null){
                // The entity's id becomes the title, which the activity later passes back to the
                // update calls.
                showBrief(userRepository.getPageEntity().id,userRepository.getPageEntity().getDesc());
            }else{
                // Page entity not loaded yet: fetch it first, then show the brief
                refreshCallback.loadPageInfo(result -> showBrief(userRepository.getPageEntity().id,userRepository.getPageEntity().getDesc()));
            }
        }

    }

    /**
     * Forwards to the view only while one is attached.
     */
    public void showBrief(String title,String brief) {
        if(view!=null)
            view.showBrief(title,brief);
    }

    @Override
    public void updatePersonBrief(String title,String brief) {
        // Writes the text into the description field of a PersonInfoEntity, where the org path
        // uses desc. Unlike the org path, it has no null guard.
        PersonInfoEntity entity = (PersonInfoEntity)userRepository.getPageEntity();
        entity.description=brief;
        String usercode=OAuth2Manager.getInstance().getUserInfo().profile.logininfo.usercode;
        HttpHelper.ResponseREST(userApi.modifyPersonPageInfo(usercode,entity),restResponse -> {
            if(restResponse!=null){
                if(view!=null)
                    view.showToast("\u4e2a\u4eba\u7b80\u4ecb\uff0c\u4fee\u6539\u6210\u529f\uff01");
            }
        },null);
    }
}
