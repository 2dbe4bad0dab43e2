/*
 * Contract for the feedback screen: a view that shows toast messages, and a presenter that is
 * attached, submits text and is then detached.
 */
package com.gallerio.industry_service.user.feedback;

import com.gallerio.Base.BaseView;

/**
 * 反馈
 */
public interface FeedBackContract {
    interface View2 extends BaseView {
        /**
         * 吐司
         */
        @Override
        void showToast(String message);
    }

    interface Presenter {
        void attachView(FeedBackContract.View2 view);

        void submitFeedback(String content);

        void detachView();
    }
}
