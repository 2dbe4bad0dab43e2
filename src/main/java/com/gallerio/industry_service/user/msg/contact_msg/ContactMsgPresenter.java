/*
 * Holds the message list for one contact and a queue of message ids to mark as read. setContact
 * must come before loadMsgList, which reads the contact's create_user_code. Each page is merged
 * into msgList, skipping ids already present, and the whole list is then shown. addUnreadMsg
 * queues ids not known to be read, and sendReadMsgs posts the queue in one request and empties it.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.ContactMsgReadArrayDto;
import com.gallerio.industry_service.contacts.data.ContactMsgReadDto;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.user.data.ContactMsgEntity;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactMsgPresenter implements ContactMsgContract.Presenter {

    /**
     * Every request asks the server for pages of 30 messages.
     */
    public static final int PAGE_SIZE  =30;

    ContactsApi contactsApi;
    ContactEntity contact;
    ContactMsgContract.View2 view;

    List<ContactMsgEntity> msgList = new ArrayList<>();
    /**
     * Ids waiting for the next sendReadMsgs batch. addUnreadMsg keeps them free of duplicates, and
     * sendReadMsgs clears them after each send.
     */
    List<String> unreadMsgIds = new ArrayList<>();
    public ContactMsgPresenter(ContactsApi contactsApi) {
        this.contactsApi = contactsApi;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view does not implement
        // ContactMsgContract.View2.
        this.view =(ContactMsgContract.View2) view;
    }

    @Override
    public void setContact(ContactEntity contact) {
        this.contact =contact;
    }

    @Override
    public void detachView() {
        this.view =null;
    }

    @Override
    public void loadMsgList(int pageIndex) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("from_user_code",contact.create_user_code);
        map.put("pageindex",pageIndex);
        map.put("pagesize",PAGE_SIZE);

        HttpHelper.ResponseRESTResult(contactsApi.getMsgList(map),(response)->{
            // A response is merged only when its Status is 1 and a view is attached; otherwise
            // msgList is left untouched.
            if(view !=null && response.Status ==1){
                if(response.Item !=null){
                    for(int i=0;i<response.Item.length;i++){
                        ContactMsgEntity msgEntity = response.Item[i];

                        // Deduplicates by id against everything already held. Example: msgList
                        // holds a,b and the page returns b,c; only c is appended, giving a,b,c. A
                        // repeat inside the same page is also caught, because earlier items are
                        // already added.
                        boolean isMsgExist = false;
                        for(int j=0;j<msgList.size();j++){
                            ContactMsgEntity msgEntity1 = msgList.get(j);
                            if(msgEntity.id.equals(msgEntity1.id)){
                                isMsgExist =true;
                            }
                        }

                        if(!isMsgExist){
                            // New messages go after existing ones in server order, and the list is
                            // never re-sorted.
                            msgList.add(msgEntity);
                        }
                    }

                    view.showMsgList(msgList);
                }
            }
        },null);
    }



    @Override
    public void addUnreadMsg(String msgId) {

        // A loaded message with is_read 1 is never queued. An id not found in msgList is still
        // queued, because nothing marks it as read.
        for(int i=0;i<msgList.size();i++){
            if(msgId.equals(msgList.get(i).id) && msgList.get(i).is_read ==1){
                return ;
            }
        }

        if(unreadMsgIds.contains(msgId))
            return;

        unreadMsgIds.add(msgId);
    }

    @Override
    public int sendReadMsgs() {

        // An empty queue returns 0 and makes no request.
        if(unreadMsgIds.size() ==0)
            return 0;

        ContactMsgReadArrayDto readArrayDto = new ContactMsgReadArrayDto();
        // The array holds one ContactMsgReadDto per queued id, in queue order.
        readArrayDto.msg_list = new ContactMsgReadDto[unreadMsgIds.size()];
        for(int i=0;i<unreadMsgIds.size();i++){
            ContactMsgReadDto readDto = new ContactMsgReadDto();
            readDto.id = unreadMsgIds.get(i);
            readArrayDto.msg_list[i] = readDto;
        }


        // Both handlers are null and the queue is cleared right after this call, so ids are not
        // kept for a retry whatever the outcome.
        HttpHelper.ResponseREST(contactsApi.readContactMsgs(readArrayDto),null,null);
        // Counted before clearing, so the caller learns how many ids went into this batch.
        int sentCount = unreadMsgIds.size();
        unreadMsgIds.clear();
        return sentCount;
    }



}
