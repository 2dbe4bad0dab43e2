/*
 * Declares the contact message screen. Given a contact, the presenter pages in messages from that
 * contact, collects the ids of messages seen but not yet read, and reports them as read in one
 * batch. The view shows the accumulated message list.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.user.data.ContactMsgEntity;

import java.util.List;

public interface ContactMsgContract {
    interface View2 extends BaseView {

        void showMsgList(List<ContactMsgEntity> list);
    }

    interface Presenter extends BasePresenter {

        void setContact(ContactEntity contact);
        void loadMsgList(int pageIndex);

        void addUnreadMsg(String msgId);

        //发送已读消息
        int sendReadMsgs();
    }
}
