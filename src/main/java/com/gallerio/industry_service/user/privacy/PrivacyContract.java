/*
 * Pairs the privacy-policy screen with its presenter, which loads the policy text and hands it to
 * showContent.
 */
package com.gallerio.industry_service.user.privacy;

import com.gallerio.Base.BaseView;

public interface PrivacyContract {
    interface Presenter{
        void attachView(View2 view);
        void detachView();
        void loadPolicy();
    }
    interface View2 extends BaseView{
        void showContent(String content);
    }
}
