/*
 * Shows the message thread with one contact, notes which messages have scrolled into view and
 * reports how many were read when the screen closes. onCreate reads the ContactEntity from
 * "param", titles the screen with its name, injects and attaches the presenter, hands it the
 * contact and loads page 1; showMsgList fills the adapter. The scroll listener passes the ids of
 * visible rows to presenter.addUnreadMsg, and finish asks presenter.sendReadMsgs for a count,
 * setting result 325 when it is above zero.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.user.data.ContactMsgEntity;
import com.gallerio.industry_service.user.msg.adapter.ContactMsgAdapter;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/contact_msg")
public class ContactMsgActivity extends IBaseActivity implements ContactMsgContract.View2 {

    @BindView(R.id.contact_msg_list) RecyclerView contactMsgList;

    @Inject ContactMsgContract.Presenter presenter;
    ContactMsgAdapter adapter;
    /**
     * Contact from the intent; supplies the title, the reply target and the user code returned
     * from finish.
     */
    ContactEntity contact;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_msg);

        contact = (ContactEntity) getIntent().getSerializableExtra("param");
        initToolbar(contact.name,true);

        GallerioApp application = (GallerioApp)getApplication();
        ActivityComponentImpl.builder()
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
        presenter.attachView(this);

        // The contact must be set before loadMsgList so the presenter knows whose messages to
        // fetch.
        presenter.setContact(contact);
        presenter.loadMsgList(1);

        adapter = new ContactMsgAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // With both flags position 0 is drawn at the bottom, so the list grows upward from the
        // bottom edge.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        contactMsgList.setLayoutManager(linearLayoutManager);
        contactMsgList.setAdapter(adapter);

        contactMsgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // hand the id of every item whose content lies below the list's top edge to the presenter
                for (int i = 0, count = contactMsgList.getChildCount(); i < count; i++) {
                    if (contactMsgList.getChildAt(i) != null) {
                        View views = contactMsgList.getChildAt(i);
                        // Relies on the adapter tagging each row with its message id.
                        String id = views.getTag().toString();
                        View viewTop = views.findViewById(R.id.content_contact_msg);
                        if ((views.getTop() + viewTop.getTop()) > 0)
                            presenter.addUnreadMsg(id);
                    }
                }
            }
        });
    }

    @Override
    public void showMsgList(List<ContactMsgEntity> msgPage) {
        adapter.setEntities(msgPage);
        adapter.notifyDataSetChanged();
        // Position 0 is at the bottom in this layout, so this brings the bottom of the list into
        // view.
        contactMsgList.scrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @OnClick(R.id.btn_reply_contact_msg)
    public void onClickReply(){
        navigateWithSerializable("/gallerio/send_msg", contact);
    }

    /**
     * Routed through finish so the read-count result is set on back as well.
     */
    @Override
    public void onBackPressed(){
        finish();
    }

    @Override
    public void finish(){
        // finish reads the presenter, so it must run before onDestroy sets it to null.
        int totalUnread = presenter.sendReadMsgs();
        if(totalUnread > 0){
            Intent data = new Intent();
            data.putExtra("num",totalUnread);
            data.putExtra("id",contact.create_user_code);
            // Result 325 returns the count under "num" and the contact's user code under "id",
            // e.g. 3 newly read messages give num 3.
            setResult(325,data);
        }
        super.finish();
    }

}
