/*
 * Loads and saves the organisation page for the edit screen attached to it. loadPageInfo uses the
 * entity cached in UserRepository if there is one. Otherwise it asks the user presenter to fetch
 * the entity, then passes it to the view. savePageInfo sends the edited entity to the server under
 * the current user code and shows a toast when a non-null response arrives. Each call back into
 * the view first checks that a view is still attached, because detachView sets it to null.
 */
package com.gallerio.industry_service.user.page_info;

import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.ui.UserContract;
import com.gallerio.network.HttpHelper;

import app.di.OAuth2Manager;

public class OrgPageEditPresenter implements PageEditContract.Presenter{

    PageEditContract.View2 view;

    UserApi userApi;

    UserRepository userRepository;

    /**
     * Used only to fetch the page entity when the repository has none cached.
     */
    UserContract.Presenter entityListener;

    public OrgPageEditPresenter(UserApi userApi, UserRepository userRepository,UserContract.Presenter entityListener){
        this.userApi = userApi;
        this.userRepository = userRepository;
        this.entityListener = entityListener;
    }


    @Override
    public void attachView(PageEditContract.View2 baseView) {
        view = baseView;
    }

    @Override
    public void detachView() {
        view = null;
    }


    @Override
    public void loadPageInfo() {
        // Without user info, nothing is loaded and the view receives no callback.
        if(OAuth2Manager.getInstance().getUserInfo()!=null){
            if(userRepository.getPageEntity() != null){
                // The cached entity is cast to OrgInfoEntity, so the cache must hold an
                // organisation page.
                showOrgInfo((OrgInfoEntity) userRepository.getPageEntity());
            }
            else{
                entityListener.loadPageInfo(
                        entity -> {
                            // Reads the repository, not the callback argument, so loadPageInfo
                            // must store the entity before it calls back.
                            showOrgInfo((OrgInfoEntity) userRepository.getPageEntity());
                        }
                );
            }
        }
    }

    public void showOrgInfo(OrgInfoEntity orgInfo){
        if(view!=null){
            view.showContactInfo(orgInfo);
        }
    }

    @Override
    public void savePageInfo(ContactEntity contactEntity) {
        // This dereference needs a logged-in user with profile data, and it happens before the
        // request is built.
        String usercode = OAuth2Manager.getInstance().getUserInfo().profile.logininfo.usercode;
        HttpHelper.ResponseREST(userApi.modifyOrgPageInfo(usercode,(OrgInfoEntity)contactEntity), response ->{
            // A toast needs both a non-null response and an attached view.
            if(response!=null){
                if(view!=null){
                    view.showToast("企业主页设置成功！");
                }
            }
        },null);
    }
}
