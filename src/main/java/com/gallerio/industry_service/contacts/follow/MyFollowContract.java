/*
 * Presenter and view pair for the followed list; besides the attach, load, detach lifecycle the
 * presenter can drop one entry by contact and then pushes the list to showFollows again.
 */
package com.gallerio.industry_service.contacts.follow;

import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.FollowEntity;

import java.util.List;

public interface MyFollowContract {
    interface MyFollowPresenter {
        void loadFollows();
        void attachView(MyFollowView view);
        void detachView();
        void removeFollow(ContactEntity contactEntity);
    }

    interface MyFollowView {
        void showFollows(List<FollowEntity> follows);
    }
}
