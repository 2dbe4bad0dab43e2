/*
 * Pairs the exam message screen's view callback with the presenter operations that drive it.
 */
package com.gallerio.industry_service.user.msg;

import com.gallerio.industry_service.user.data.ExamMsgEntity;

import java.util.List;

public interface ExamMsgContract {
    interface View2 {
        /**
         * messages is the presenter's list accumulated across pages; total is the count the server
         * reports.
         */
        void onExamMsgsLoaded(List<ExamMsgEntity> messages, int total);
    }

    interface Presenter {
        void attachView(View2 view);

        void detachView();

        void loadExamMsgs(int pageIndex);

        void onExamMsgClick(ExamMsgEntity msg);
    }
}
