/*
 * Sends one text message to a contact. attachView must run before setContact, which shows the
 * contact's name at once. setContact must run before sendMsg, which addresses the message to the
 * contact's create_user_code. The outcome is shown by toast, with onSendSuccess on success, unless
 * the view has been detached.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.ContactMsgDto;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.network.HttpHelper;

public class SendMsgPresenter implements SendMsgContract.Presenter {

    SendMsgContract.View2 view;
    ContactsApi contactsApi;
    ContactEntity contact ;
    public SendMsgPresenter(ContactsApi contactsApi) {
        this.contactsApi = contactsApi;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws if the view does not implement SendMsgContract.View2.
        this.view = (SendMsgContract.View2) view;
    }

    @Override
    public void setContact(ContactEntity contact) {
        this.contact =contact;
        // The view is used without a null check, so attachView must already have run.
        view.showContactName(contact.name);
    }

    @Override
    public void detachView() {
        this.view =null;
    }

    @Override
    public void sendMsg(String msgContent) {
        ContactMsgDto msgDto = new ContactMsgDto();
        msgDto.msg_content = msgContent;
        msgDto.to_user_code = contact.create_user_code;

        HttpHelper.ResponseREST(contactsApi.sendContactMsg(msgDto),(msgResponse)->{
           if(view !=null){
               view.showToast("发送成功");
               view.onSendSuccess();
           }
        },(error)->{
           if(view !=null)
               view.showToast("发送失败");
        });
    }
}
