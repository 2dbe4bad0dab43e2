package com.gallerio.industry_service.user.copyright;

import com.gallerio.industry_service.user.data.CopyRightEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

import java.util.HashMap;

public class CopyRightPresenterImpl implements CopyRightContract.CopyRightPresenter {

    public CopyRightPresenterImpl(UserApi userApi) {
        this.userApi = userApi;
    }

    CopyRightContract.CopyRightView view;
    UserApi userApi;

    @Override
    public void attachView(CopyRightContract.CopyRightView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadContent() {

        // Asks for page 1 with one item per page, so the reply should hold a single entry.
        HashMap<String, Object> option = new HashMap<>();
        option.put ("os_info", 1);
        option.put ("app_ver", "1.1.0.8");  //app 的版本号
        option.put ("PageIndex", 1);  //当前第几页
        option.put ("PageSize", 1);  //每页数量

        HttpHelper.ResponseREST(userApi.getCopyRightList(option), copyRightEntity -> {
            // Nothing is shown for a null or empty array, and entries after index 0 are ignored.
            if (copyRightEntity != null && copyRightEntity.length > 0) {
                CopyRightEntity entity = copyRightEntity[0];
                if (view != null) view.showContent(entity.content);
            }
        }, null);
    }
}
