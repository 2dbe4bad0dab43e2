/*
 * Declares the send-message screen. The presenter takes the contact to write to and sends text to
 * them, and the view shows the contact's name and hears when a send succeeds.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.ContactEntity;

public interface SendMsgContract {
    interface View2 extends BaseView {

        //显示发送消息的名字
        void showContactName(String name);

        void onSendSuccess();
    }

    interface Presenter extends BasePresenter {

        void setContact(ContactEntity contact);
        //发送消息
        void sendMsg(String msgContent);
    }
}
