/*
 * Presenter and view pair for the follow statistics screen: the presenter loads the figures and
 * pushes them into the view's three display methods or its toast.
 */
package com.gallerio.industry_service.contacts.follow;

public interface FollowOverviewContract {
    interface FollowOverviewPresenter {
        void attachView(FollowOverviewView view);
        void detachView();
        void loadData();
    }

    interface FollowOverviewView {
        void showToast(String message);
        void showFollowNum(int numFollow);
        void showOtherFollowNum(int otherFollow);
        void showConversionRate(String rate);
    }
}
