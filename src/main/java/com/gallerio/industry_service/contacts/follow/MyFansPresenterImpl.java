/*
 * Requests the fans list through UserApi and hands it to the attached view as a resizable list
 * copy. The view reference is cleared on detach, so responses arriving after that are dropped.
 */
package com.gallerio.industry_service.contacts.follow;

import com.gallerio.industry_service.contacts.data.FollowEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFansPresenterImpl implements MyFansContract.MyFansPresenter{
    MyFansContract.MyFansView view;
    List<FollowEntity> fans;
    UserApi userApi;

    public MyFansPresenterImpl(UserApi userApi) {
        this.userApi = userApi;
    }

    @Override
    public void attachView(MyFansContract.MyFansView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadFans() {
        HttpHelper.ResponseRESTResult(
                userApi.getMyFansList(),
                (result) -> {
                    if (result.Item == null)
                        return;
                    // Only a Status of 1 with at least one item updates the view; an empty array
                    // or any other status leaves the previous list on screen, e.g. Status 1 with 0
                    // items changes nothing.
                    if (result.Status == 1 && result.Item.length > 0) {
                        // Copied into an ArrayList so the list can grow and shrink, unlike the
                        // fixed-size Arrays.asList view.
                        fans = new ArrayList<>(Arrays.asList(result.Item));
                        if (view != null)
                            view.showFans(fans);
                    }
                },
                null
        );
    }
}
