/*
 * Fetches the privacy-policy list through the user API and shows the content of its first entry in
 * the attached view.
 */
package com.gallerio.industry_service.user.privacy;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;
import com.gallerio.oauth2_login.data.PrivacyPolicyEntity;

import java.util.HashMap;
import java.util.Map;

public class PrivacyPolicyPresenter implements PrivacyContract.Presenter {
    UserApi userApi;

    public PrivacyPolicyPresenter(UserApi userApi){
        this.userApi = userApi;
    }

    PrivacyContract.View2 view;
    @Override
    public void attachView(PrivacyContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadPolicy() {
        Map<String,Object> query = new HashMap<String,Object>();
        // Asks for page 1 with a page size of 1, so at most one entry is expected; the other two
        // values are fixed request filters.
        query.put("os_info",1);
        query.put("app_ver","1.1.0.8");
        query.put("PageIndex",1);
        query.put("PageSize",1);
        HttpHelper.ResponseREST(userApi.getPrivacyPolicyList(query), entities -> {
            // A null or empty array shows nothing, and no error callback is given.
            if (entities!=null&&entities.length>0){
                PrivacyPolicyEntity entity = entities[0];
                if (view !=null){
                    view.showContent(entity.content);
                }
            }
        },null);
    }
}
