/*
 * Declares the message overview screen's view callbacks and the presenter operations that feed
 * them.
 */
package com.gallerio.industry_service.user.msg;

import com.gallerio.industry_service.user.data.ContactApplySimpleEntity;
import com.gallerio.industry_service.user.data.ContactOverviewMsgEntity;
import com.gallerio.industry_service.user.data.ExamMsgEntity;
import com.gallerio.industry_service.user.data.SystemMsgEntity;

import java.util.List;

public interface MessageTypeContract {
    interface View2 {
        /**
         * MessageTypePresenter passes null here when the server returns an empty system message
         * list.
         */
        void showSystemMsg(SystemMsgEntity msg);

        void showExamMsg(ExamMsgEntity msg);

        void showApplyUnreadNum(int unreadNum);

        void showSystemUnreadNum(int unreadNum);

        void showContactApply(ContactApplySimpleEntity apply);

        /**
         * Also receives the presenter's cached list again after each updateCount.
         */
        void showContactOverviews(List<ContactOverviewMsgEntity> contactOverviews);

    }

    interface Presenter {
        void attachView(View2 view);

        void detachView();

        void loadLatestSystemMsg();

        void loadLatestExamMsg();

        void loadLatestApplyMsg();

        void loadContactMessages();

        /**
         * Lowers the stored unread count of the contact whose from_user_code matches, then redraws
         * the contact list.
         */
        void updateCount(String fromUserCode, int unreadNum);

    }
}
