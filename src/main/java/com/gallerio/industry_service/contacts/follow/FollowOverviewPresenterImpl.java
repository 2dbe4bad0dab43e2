/*
 * Fetches follow statistics through UserApi and pushes the rate and the two counts into the
 * attached view. The view reference is the only mutable state, and callbacks arriving after
 * detachView find it null and do nothing.
 */
package com.gallerio.industry_service.contacts.follow;

import com.gallerio.industry_service.contacts.data.FollowNumEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

public class FollowOverviewPresenterImpl implements FollowOverviewContract.FollowOverviewPresenter {
    FollowOverviewContract.FollowOverviewView view;
    UserApi userApi;

    public FollowOverviewPresenterImpl(UserApi userApi) {
        this.userApi = userApi;
    }

    @Override
    public void attachView(FollowOverviewContract.FollowOverviewView view) {
        this.view = view;
    }

    /**
     * The rate is passed on as the server's string unchanged; follow_num feeds showFollowNum and
     * hr_num feeds showOtherFollowNum.
     */
    void updateStats(FollowNumEntity stats) {
        if (this.view == null)
            return;
        view.showConversionRate(stats.rate);
        view.showFollowNum(stats.follow_num);
        view.showOtherFollowNum(stats.hr_num);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadData() {
        HttpHelper.ResponseREST(
                userApi.getFollowNum(),
                stats -> updateStats(stats),
                (err) -> {if (view != null) view.showToast(err);}
        );
    }
}
