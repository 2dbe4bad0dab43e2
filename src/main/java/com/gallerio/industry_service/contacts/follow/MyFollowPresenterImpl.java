/*
 * Loads the followed list through UserApi, keeps its own resizable copy and edits that copy
 * locally when a detail page reports a change. The view receives the same list object after every
 * load or removal, and detachView clears it so later callbacks are dropped.
 */
package com.gallerio.industry_service.contacts.follow;

import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.FollowEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFollowPresenterImpl implements MyFollowContract.MyFollowPresenter {
    MyFollowContract.MyFollowView view;
    List<FollowEntity> follows;
    UserApi userApi;

    public MyFollowPresenterImpl(UserApi userApi) {
        this.userApi = userApi;
    }

    @Override
    public void attachView(MyFollowContract.MyFollowView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadFollows() {
        HttpHelper.ResponseRESTResult(
                userApi.getMyFollowList(),
                (result) -> {
                    // Unlike the fans presenter, Status is not checked and an empty array still
                    // replaces the list, leaving the screen empty.
                    if (result.Item == null)
                        return;
                    follows = new ArrayList<>(Arrays.asList(result.Item));
                    if (view != null)
                        view.showFollows(follows);
                },
                null
        );
    }

    @Override
    public void removeFollow(ContactEntity contactEntity) {
        // Nothing is removed for a null contact or one still marked as followed.
        if (contactEntity == null || contactEntity.is_follow)
            return;

        // Requires a completed load so follows is set; removes only the first entry whose id
        // equals the contact's id, e.g. ids [3, 7, 9] with contact 7 leaves [3, 9].
        for (int i = 0; i < follows.size(); i++) {
            if (follows.get(i).id.equals(contactEntity.id)) {
                follows.remove(i);
                break;
            }
        }
        // The view is refreshed even when no id matched, showing the unchanged list.
        if (view != null)
            view.showFollows(follows);
    }
}
