/*
 * Lists the user's interested or joined events under two radio tabs. onCreate injects the
 * presenter, registers this activity as its view, builds the adapter whose load-more callback asks
 * the presenter for further pages, and checks the starting tab. The presenter then answers through
 * showEvents. Turning a tab on switches the presenter between its interest and join lists, and an
 * updated event returned through onActivityResult goes to the presenter's onFollowChanged.
 */
package com.gallerio.industry_service.event.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.event.adapter.MyEventAdapter;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.event.di.DaggerEventComponent;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/my_event")
public class MyEventActivity extends IBaseActivity implements MyEventContract.ListView2{

    @BindView(R.id.my_event_list)
    RecyclerView myEventList;
    @BindView(R.id.interest_my_event_item)
    RadioButton interestMyEventItem;
    @BindView(R.id.join_my_event_item)
    RadioButton joinMyEventItem;
    @BindView(R.id.radio_group_my_event)
    RadioGroup radioGroupMyEvent;

    /**
     * 2 selects the join tab in onCreate, and any other value selects the interest tab; the value
     * is filled from the "param" extra.
     */
    @Autowired(name = "param")
    int tabType = 1;

    @Inject
    MyEventContract.Presenter presenter;

    MyEventAdapter adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // an opened event came back with its updated entity
        if (requestCode == 1012 && resultCode == 321) {
            // data is read without a null check, so this request has to end with a result intent
            // carrying an EventItemEntity extra.
            EventItemEntity entity = (EventItemEntity)data.getSerializableExtra("EventItemEntity");
            this.presenter.onFollowChanged(entity);
        }
    }

    @OnCheckedChanged(R.id.interest_my_event_item)
    public void onClickInterest(CompoundButton view, boolean isOn){
        // A radio group also fires this for the button being unchecked (isOn false), so only the
        // newly checked tab triggers a presenter call.
        if (isOn){
            this.presenter.showInterest();
        }
    }
    @OnCheckedChanged(R.id.join_my_event_item)
    public void onClickJoin(CompoundButton view, boolean isOn){
        if (isOn){
            this.presenter.showJoin();
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_event);
        initToolbar("我的活动", true);

        GallerioApp app = (GallerioApp)this.getApplication();
        // Injection must come before setView, because the presenter is null until then. The
        // application has to be a GallerioApp.
        DaggerEventComponent.builder().appComponent(app.getAppComponent()).build().inject(this);
        this.presenter.setView(this);

        myEventList.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new MyEventAdapter(this);
        myEventList.setAdapter(this.adapter);
        // The adapter supplies the page number it wants next, and the presenter's loadPage does
        // the fetching.
        this.adapter.setLoadMoreCallback((page) -> this.presenter.loadPage(page));

        // The presenter is told first, and then the matching radio button is checked so the
        // visible tab agrees with the list being loaded.
        if(this.tabType == 2){
            this.presenter.showJoin();
            joinMyEventItem.setChecked(true);
        }
        else{
            this.presenter.showInterest();
            interestMyEventItem.setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop this view, and clearing the field then releases the
        // presenter from this activity.
        this.presenter.detachView();
        this.presenter = null;
    }

    @Override
    public void showEvents(List<EventItemEntity> eventMaps, int total) {
        // Replaces the whole list and total, then redraws every row.
        this.adapter.setItems(eventMaps);
        this.adapter.setTotalCount(total);
        this.adapter.notifyDataSetChanged();
    }
}
