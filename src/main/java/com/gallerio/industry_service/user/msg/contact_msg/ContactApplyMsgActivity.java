/*
 * Lists pending contact applications, opens each in the detail screen and lets a swiped row be
 * deleted. onCreate injects and attaches the presenter, asks for page 1, then sets up the adapter
 * callbacks, the swipe helper and the scroll listener; the presenter delivers rows through
 * showApplyList. Deleting a row, or approving one in the detail screen (result 314 for request
 * 1005), removes it through the presenter and sets result 330 so the caller can refresh.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.user.data.ContactApplySimpleEntity;
import com.gallerio.industry_service.user.msg.adapter.ContactApplyAdapter;
import com.gallerio.ui.SwipeRevealCallback;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/mymsgpeopleadd")
public class ContactApplyMsgActivity extends IBaseActivity implements ContactApplyMsgContract.View2 {


    @BindView(R.id.contact_apply_msg_list) RecyclerView contactMsgList;

    @Inject
    ContactApplyMsgContract.Presenter presenter;

    ContactApplyAdapter adapter;
    /**
     * Shared by the touch helper, the scroll listener and showApplyList so all three act on the
     * same swipe state.
     */
    SwipeRevealCallback swipeHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_msg_people);

        GallerioApp application = (GallerioApp)getApplication();
        ActivityComponentImpl.builder()
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
        initToolbar("人脉通知", true);

        presenter.attachView(this);

        presenter.loadApplyList(1);

        adapter = new ContactApplyAdapter(this);

        adapter.setItemCallback(onDetailCallback);
        adapter.setDeleteCallback(onDeleteCallback);

        contactMsgList.setAdapter(adapter);
        // Given the ids of the row content and the row's delete button.
        swipeHelper = new SwipeRevealCallback(R.id.rl_people_hub_msg, R.id.btn_delete_contact_msg_item);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeHelper);
        itemTouchHelper.attachToRecyclerView(contactMsgList);

        // close any swiped-open item as soon as the list scrolls
        contactMsgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                swipeHelper.animateReset();
                swipeHelper.resetState();
            }
        });
    }


    @Override
    public void showApplyList(List<ContactApplySimpleEntity> msgPage,int total) {
        // Reset the swipe state before swapping the data so no row stays revealed over a different
        // entity.
        swipeHelper.animateReset();
        swipeHelper.resetState();
        adapter.setEntities(msgPage);
        adapter.setTotalCount(total);
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the detail screen with request code 1005, the code onActivityResult matches.
     */
    Callback<ContactApplySimpleEntity> onDetailCallback = entity -> {
        navigateWithSerializableForResult("/gallerio/mymsgpeoplehub", entity, 1005);
    };

    Callback<ContactApplySimpleEntity> onDeleteCallback = entity -> {
        // Result 330 carries no data; it only tells the caller that the list changed.
        presenter.deleteApply(entity);
        setResult(330);
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an approval from the detail screen qualifies; there data always holds "page_id", so
        // the approved id is dropped from the list, e.g. id "42" removes the row with that id.
        if(requestCode == 1005 && resultCode == 314){
            String approveId = data.getStringExtra("page_id");
            presenter.removeApplyById(approveId);
            setResult(330);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    public void onClickPeopleHubMessage(View view){
        navigate("/gallerio/mymsgpeoplehub");
    }
}
