/*
 * Presenter and view pair for the fans list: the view needs only showFans, while the presenter
 * follows an attach, load, detach lifecycle.
 */
package com.gallerio.industry_service.contacts.follow;

import com.gallerio.industry_service.contacts.data.FollowEntity;

import java.util.List;

public interface MyFansContract {
    interface MyFansPresenter {
        void loadFans();
        void attachView(MyFansView view);
        void detachView();
    }

    interface MyFansView {
        void showFans(List<FollowEntity> fans);
    }
}
