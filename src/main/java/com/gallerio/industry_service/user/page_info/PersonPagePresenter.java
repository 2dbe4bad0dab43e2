/*
 * Loads and saves the personal profile page. loadPageInfo shows the page entity cached in the user
 * repository. On a cache miss it asks the entity loader to fetch it, then in the callback rereads
 * the repository instead of using the callback's argument. savePageInfo sends the entity, with the
 * signed-in user's code, through the user API. attachView sets the view and detachView clears it,
 * and every view call checks it for null, so results that arrive after detach are dropped.
 */
package com.gallerio.industry_service.user.page_info;

import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.PersonInfoEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.ui.UserContract;
import com.gallerio.network.HttpHelper;

import app.di.OAuth2Manager;

/**
 * 个人资料微主页
 */
public class PersonPagePresenter implements PageEditContract.Presenter {
    UserApi userApi;
    UserRepository userRepository;
    /**
     * Used only on a cache miss in loadPageInfo.
     */
    UserContract.Presenter entityLoader;
    public PersonPagePresenter(UserApi userApi, UserRepository userRepository, UserContract.Presenter entityLoader){
        this.userApi = userApi;
        this.userRepository = userRepository;
        this.entityLoader = entityLoader;
    }

    PageEditContract.View2 view;
    @Override
    public void attachView(PageEditContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadPageInfo() {
        if (userRepository.getPageEntity()!=null){
            // The cast throws ClassCastException if the repository holds another entity type.
            showPageInfo((PersonInfoEntity)userRepository.getPageEntity());
        } else entityLoader.loadPageInfo(entity -> {
            showPageInfo((PersonInfoEntity)userRepository.getPageEntity());
        });
    }

    public void showPageInfo(PersonInfoEntity entity){
        if (view !=null)view.showContactInfo(entity);
    }

    @Override
    public void savePageInfo(ContactEntity entity) {
        // Any null in this chain of fields, such as no signed-in user, throws NullPointerException
        // before the request is sent.
        String usercode = OAuth2Manager.getInstance().getUserInfo().profile.logininfo.usercode;
        HttpHelper.ResponseREST(userApi.modifyPersonPageInfo(usercode,(PersonInfoEntity)entity), object -> {
            if (object!=null&&view!=null) {
                view.showToast("个人主页设置成功！");
            }
        },null);
    }
}
