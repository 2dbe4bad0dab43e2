/*
 * Fetches cooperation content from UserApi and passes the first entry's text to the attached view.
 * attachView must come before loadContent for the result to be displayed. detachView clears the
 * view, so a late response is dropped.
 */
package com.gallerio.industry_service.user.cooperation;

import com.gallerio.industry_service.user.data.CooperationEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

import java.util.HashMap;

public class CooperationPresenterImpl implements CooperationContract.CooperationPresenter {

    public CooperationPresenterImpl(UserApi userApi) {
        this.userApi = userApi;
    }

    CooperationContract.CooperationView view;
    UserApi userApi;

    @Override
    public void attachView(CooperationContract.CooperationView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadContent() {

        // Requests page 1 with a page size of 1, so at most one entry is expected back.
        HashMap<String, Object> option = new HashMap<>();
        option.put ("os_info", 1);
        option.put ("app_ver", "1.1.0.8");  //app 的版本号
        option.put ("PageIndex", 1);  //当前第几页
        option.put ("PageSize", 1);  //每页数量

        HttpHelper.ResponseREST(userApi.getCooperationList(option), cooperationEntity -> {
            // A null or empty result array shows nothing; only the element at index 0 is used.
            if (cooperationEntity != null && cooperationEntity.length > 0) {
                CooperationEntity entity = cooperationEntity[0];
                if (view != null) view.showContent(entity.content);
            }
        }, null);
    }

}
