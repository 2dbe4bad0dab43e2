/*
 * Loads exam messages page by page through UserApi and keeps them in one growing list, which is
 * handed to the attached view after each response.
 */
package com.gallerio.industry_service.user.msg;

import com.gallerio.industry_service.user.data.ExamMsgEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ExamMsgPresenter implements ExamMsgContract.Presenter {

    ExamMsgContract.View2 view;
    /**
     * Passed to the view by reference on every callback; it is emptied only when page 1 is loaded.
     */
    List<ExamMsgEntity> messages;
    UserApi userApi;

    public ExamMsgPresenter(UserApi userApi) {
        this.messages = new ArrayList<>();
        this.userApi = userApi;
    }

    @Override
    public void attachView(ExamMsgContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadExamMsgs(int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageindex", pageIndex);
        // Page size is fixed at 10, so loading pages 1 and then 2 leaves up to 20 entries in
        // messages.
        map.put("pagesize", 10);
        HttpHelper
                .ResponseRESTResult(
                        userApi.getExamMsgList(map),
                        examMsgs -> {
                            // Clearing happens before the view check, so a page-1 response empties
                            // the list even when no view is attached.
                            if (pageIndex == 1) {
                                this.messages.clear();
                            }
                            if (view == null) {
                                return;
                            }
                            // A null Item adds nothing, but the view is still notified with the
                            // existing list and the new Total.
                            if (examMsgs.Item != null) {
                                this.messages.addAll(Arrays.asList(examMsgs.Item));
                            }
                            view.onExamMsgsLoaded(this.messages, examMsgs.Total);
                        },
                        null
                );
    }

    @Override
    public void onExamMsgClick(ExamMsgEntity msg) {

    }
}
