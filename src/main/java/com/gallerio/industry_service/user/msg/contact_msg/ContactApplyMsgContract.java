/*
 * Declares the apply list screen. The presenter pages the list in, deletes an apply on the server,
 * or drops one locally by id. The view is handed the whole list together with a total count.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import com.gallerio.industry_service.user.data.ContactApplySimpleEntity;

import java.util.List;

public interface ContactApplyMsgContract {

    interface Presenter {

        void start();

        void attachView(View2 view);

        void detachView();

        void loadApplyList(int pageIndex);

        void deleteApply(ContactApplySimpleEntity applyEntity);

        void removeApplyById(String id);
    }

    interface View2 {
        void showApplyList(List<ContactApplySimpleEntity> list, int total);
    }
}
