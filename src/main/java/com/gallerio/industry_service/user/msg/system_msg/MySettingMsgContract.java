/*
 * Links the system-message screen and its presenter: the presenter loads pages and records which
 * messages were read, and the view shows them and supplies string resources.
 */
package com.gallerio.industry_service.user.msg.system_msg;

import com.gallerio.industry_service.user.data.SystemMsgEntity;

import java.util.List;

public interface MySettingMsgContract {
    interface View2 {
        void showSystemMsgs(List<SystemMsgEntity> msgs, int total);

        String getString(int resId);
    }

    interface Presenter {
        void markRead(int position);

        void attachView(View2 view);

        /**
         * A page value of 1 restarts the list; any other value appends to it.
         */
        void loadPage(int page);

        void detachView();
    }
}
