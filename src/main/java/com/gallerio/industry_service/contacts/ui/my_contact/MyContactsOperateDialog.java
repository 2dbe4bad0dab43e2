/*
 * Popup of actions for one contact. setContact picks the contact, and each button hands it to a
 * callback the caller registered. Delete and home dismiss the popup after their callback, send
 * message leaves it open, and cancel only dismisses.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.ui.BasePopupWindow;

public class MyContactsOperateDialog  extends BasePopupWindow {
    public static final int ACTION_SEND=4;
    public static final int ACTION_DELETE=2;
    /**
     * The contact passed to every callback; it should be set with setContact before the popup is
     * shown.
     */
    ContactEntity contact;
    Callback<ContactEntity> homeCallback;
    Callback<ContactEntity> deleteCallback;
    Callback<ContactEntity> sendMsgCallback;
    public MyContactsOperateDialog(Activity activity, View anchor) {
        super(activity, anchor);
    }

    public void onShown() {

    }

    public void setContact(ContactEntity contact) {
        this.contact = contact;
    }

    public void onDismissed() {

    }

    public void setDeleteCallback(Callback<ContactEntity> deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    public void setSendMsgCallback(Callback<ContactEntity> sendMsgCallback) {
        this.sendMsgCallback = sendMsgCallback;
    }

    @OnClick(R.id.cancel_my_contact_operate)
    public void onCancelClick(){
        dismiss();
    }

    @OnClick(R.id.send_msg_my_contact_operate)
    public void onClickSendMsg(){
        // Without a registered callback the button does nothing. The contact passed is whatever
        // setContact last stored, possibly null.
        if(sendMsgCallback !=null){
            sendMsgCallback.invoke(contact);
        }
    }

    @OnClick(R.id.delete_my_contact_operate)
    public void onDeleteClick(){
        if(deleteCallback!=null){
            deleteCallback.invoke(contact);
        }
        // Dismisses even when no delete callback is registered.
        dismiss();
    }

    @OnClick(R.id.access_home_my_contact_operate)
    public void onShowHomeClick(){
        // Runs the home callback, if one is set, before the popup closes.
        if(homeCallback!=null)
            homeCallback.invoke(contact);
        dismiss();
    }

    public void setHomeCallback(Callback<ContactEntity> showHomeCallback) {
        this.homeCallback = showHomeCallback;
    }

    @Override
    public void prepareShow() {
        super.prepareShow();
    }
}
