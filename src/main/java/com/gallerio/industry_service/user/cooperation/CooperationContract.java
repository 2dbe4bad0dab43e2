/*
 * Pairs a text-showing screen with a presenter that is attached, asked to load content, then
 * detached.
 */
package com.gallerio.industry_service.user.cooperation;

import com.gallerio.Base.BaseView;

public interface CooperationContract {

    interface CooperationView extends BaseView {
        void showContent(String content);
    }

    interface CooperationPresenter {
        void attachView(CooperationContract.CooperationView view);
        void detachView();
        void loadContent();
    }
}
