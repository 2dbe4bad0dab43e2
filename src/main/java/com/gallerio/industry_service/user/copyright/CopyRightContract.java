package com.gallerio.industry_service.user.copyright;

import com.gallerio.Base.BaseView;

/**
 * Screen and presenter pair: attach before loading, detach on destroy.
 */
public interface CopyRightContract {

    interface CopyRightView extends BaseView {
        void showContent(String content);
    }

    interface CopyRightPresenter {
        void attachView(CopyRightContract.CopyRightView view);
        void detachView();
        void loadContent();
    }
}
