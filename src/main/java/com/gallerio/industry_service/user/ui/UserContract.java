/*
 * Defines what the user screen and its presenter exchange. View2 receives ready-made strings,
 * flags and the page entity to display. Presenter exposes loaders that fetch data and push it back
 * through View2, so attachView has to come before any loader for results to reach the screen.
 */
package com.gallerio.industry_service.user.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.contacts.data.ContactEntity;

public interface UserContract {

    public interface View2 extends BaseView {

        void showMyHrNum(String num);

        void showMyFollowNum(String num);

        void showScore(String num);

        void showFansCount(String num);

        void showSignStatus(Boolean status);

        void showPageDetail();

        void showPageInfo(ContactEntity entity);

        /**
         * Re-declared from BaseView so this contract lists the toast that sign-in success shows.
         */
        @Override
        void showToast(final String message);

        void showRealName(String name);

        void showMonitoringAuthority(boolean hasAuthority);
    }

    public interface Presenter {

        void attachView(UserContract.View2 view);

        void loadPageInfo(Callback<ContactEntity> callback);

        void refreshPageInfo();

        void clearPageInfo();

        void insertPageInfoIfMissing();

        void loadScoreTotal();

        void signIn();

        void loadRealNameInfo();

        void loadMyFollowNum();

        void loadMyFansNum();

        void loadMyHrNum();

        void getIsSign();

        void loadMonitoringAuthority();
    }

}
