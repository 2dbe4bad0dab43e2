/*
 * Loads the user's profile page and counters and pushes the results to the attached View2. Each
 * network loader passes a UserApi or TrainingApi call to HttpHelper with a success lambda and null
 * as the last argument. The page entity is cached in UserRepository. refreshPageInfo serves that
 * cache or falls back to loadPageInfo, which first makes sure a page exists and then fetches the
 * organisation or person detail by user type.
 */
package com.gallerio.industry_service.user.ui;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.network.HttpHelper;

import app.di.OAuth2Manager;
import app.prefs.AppPreferences;

import java.util.HashMap;

public class UserPresenter implements UserContract.Presenter {
    AppPreferences disposable;

    public UserPresenter(
            UserApi userApi,
            TrainingApi trainingApi,
            UserRepository userRepository) {
        this.userApi = userApi;
        this.trainingApi = trainingApi;
        this.userRepository = userRepository;

        this.disposable = disposable;
    }

    /**
     * Null until attachView. The response lambdas that check it drop their result while it is
     * null.
     */
    UserContract.View2 view;


    UserApi userApi;
    TrainingApi trainingApi;
    UserRepository userRepository;

    @Override
    public void attachView(UserContract.View2 view) {
        this.view = view;
    }

    /**
     * Fetches the organisation page for the logged-in user code. On a non-null entity it caches,
     * displays and announces the detail, then passes the entity to the optional callback. A null
     * entity changes nothing.
     */
    void loadOrgPageDetail(Callback<ContactEntity> callback) {
        String userCode = OAuth2Manager.getInstance().getUserInfo().profile.logininfo.usercode;
        HttpHelper.ResponseREST(
                userApi.getOrgPageDetail(userCode),
                entity -> {
                    if (entity != null) {
                        userRepository.setPageEntity(entity);
                        notifyPageInfo(entity);
                        if (view != null) {
                            view.showPageDetail();
                        }

                        if (callback != null) {
                            callback.invoke(entity);
                        }
                    }
                },
                null
        );
    }

    /**
     * Same flow for a person page, except it returns early when not logged in, before reading the
     * user code.
     */
    void loadPersonPageDetail(Callback<ContactEntity> callback) {
            if (!OAuth2Manager.getInstance().isLoggedIn()) {
                return;
        }

        String userCode = OAuth2Manager.getInstance().getUserInfo().profile.logininfo.usercode;
        HashMap<String, Object> objectMap = new HashMap<String, Object>();

        HttpHelper.ResponseREST(
        userApi.getPersonPageDetail(userCode),
                obj -> {
            if (obj != null) {
                userRepository.setPageEntity(obj);
                notifyPageInfo(obj);

                if (view != null) {
                    view.showPageDetail();
                }

                if (callback != null) {
                    callback.invoke(obj);
                }
            }
        },null);
    }

    @Override
    public void loadScoreTotal() {
        // Shows the response's score item as is; a null response is ignored.
        HttpHelper.ResponseRESTResult(userApi.getScoreTotal(),
                response -> {
                    if(response != null){
                        if(view != null){
                            view.showScore(response.Item);
                        }
                    }
                }
                ,null);
    }

    @Override
    public void signIn() {
        // Only Status 1 counts as success. It marks the view signed in, reloads the score total
        // and shows a toast. All three steps sit inside the view check, so without a view the
        // score is not reloaded.
        HttpHelper.ResponseRESTEmptyItem(userApi.createSignRecord(), response -> {
            if (response.Status == 1) {
                if (view != null) {
                    view.showSignStatus(true);
                    loadScoreTotal();
                    view.showToast("今日签到成功！");
                }
            }
        }, null);
    }

    @Override
    public void refreshPageInfo() {
        // Without user info nothing happens. A cached entity refreshes the view with no request;
        // otherwise loadPageInfo starts without a callback.
        if (OAuth2Manager.getInstance().getUserInfo() != null) {
            if (userRepository.getPageEntity() == null) {
                loadPageInfo(null);
            } else {
                notifyPageInfo(userRepository.getPageEntity());
            }
        }
    }

    @Override
    public void getIsSign() {
        HttpHelper.ResponseRESTResult(userApi.getIsSign(), response -> {
            if(view==null)
                return;
            if(response.Item){
                view.showSignStatus(true);
            }else {
                view.showSignStatus(false);
            }
        }, null);
    }

    @Override
    public void loadMyFollowNum() {
        HttpHelper.ResponseRESTResult(userApi.getMyFollowNum(),
                response -> {
                    if(response != null){
                        if(view != null){
                            view.showMyFollowNum(response.Item);
                        }
                    }
                },null);
    }

    @Override
    public void loadMonitoringAuthority() {
        HttpHelper.ResponseREST(trainingApi.hasMonitoringAuthority(), hasAuthority -> {
            view.showMonitoringAuthority(hasAuthority);
        }, null);
    }

    @Override
    public void loadMyFansNum() {
        HttpHelper.ResponseRESTResult(userApi.getMyFansNum(),
                response -> {
                    if(response != null){
                        if(view != null){
                            view.showFansCount(response.Item);
                        }
                    }
                },null);
    }

    public void notifyPageInfo(ContactEntity obj) {
        if (view != null) {
            view.showPageInfo(obj);
        }
    }

    @Override
    public void loadRealNameInfo() {


        HttpHelper.ResponseREST(userApi.getRealNameInfo(), entity -> {
            if (view != null) {
                view.showRealName(entity.content);
            }
        }, null);
    }

    @Override
    public void loadPageInfo(Callback<ContactEntity> callback) {
        // Two-phase load: if no page is recorded, insertPageInfoIfMissing creates one and
        // re-enters here with a null callback, so the callback given now is not used. User type 2
        // selects the organisation detail; any other type selects the person detail.
        if (!userRepository.isExistPageInfo()) {
            insertPageInfoIfMissing();
        }else {
            if (OAuth2Manager.getInstance().getUserType() == 2) {
                loadOrgPageDetail(callback);
            } else {
                loadPersonPageDetail(callback);
            }
        }
    }

    @Override
    public void loadMyHrNum() {
        HttpHelper.ResponseRESTResult(userApi.getMyHrNum(), response -> {
            if(response!=null){
                if(view!=null){
                    view.showMyHrNum(response.Item);
                }
            }
        }, null);
    }

    /**
     * Resets the cache, so the next refresh or load goes back to the network and first re-checks
     * that a page exists.
     */
    @Override
    public void clearPageInfo() {
        userRepository.setPageEntity(null);
        userRepository.setExistPageInfo(false);
    }

    @Override
    public void insertPageInfoIfMissing() {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            return;
        }
        // Chooses the insert call by the same user type 2 test. A non-empty result marks the page
        // as existing and calls loadPageInfo(null), which now takes the fetch branch. A null or
        // empty array stops here, and no fetch follows.
        HttpHelper.ResponseREST(OAuth2Manager.getInstance().getUserType() == 2 ?
                userApi.get_insertOrgPageInfo() : userApi.get_insertPersonPageInfo()
                , objects -> {
            if (objects != null && objects.length > 0) {
                userRepository.setExistPageInfo(true);
                loadPageInfo(null);
            }
        }, null);
    }

}
