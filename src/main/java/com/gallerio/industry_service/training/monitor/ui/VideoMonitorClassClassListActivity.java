/*
 * Lists monitored classes in a RecyclerView. onCreate injects and attaches the presenter, then
 * installs an adapter whose item listener opens the device list route for the chosen class. Only
 * then does it request the list. The presenter answers through showClasses, which replaces the
 * adapter's entries and redraws the whole list.
 */
package com.gallerio.industry_service.training.monitor.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.video.adapter.VideoMonitorClassAdapter;
import com.gallerio.industry_service.training.monitor.data.VideoMonitorClassEntity;

import javax.inject.Inject;

@Route(path="/gallerio/video_monitor_class_list")
public class VideoMonitorClassClassListActivity extends IBaseActivity implements VideoMonitorClassContract.View2{

    @BindView(R.id.video_monitor_class_list)
    RecyclerView videoMonitorList;
    @Inject
    VideoMonitorClassContract.Presenter presenter;
    VideoMonitorClassAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_monitor_class_list);
        initToolbar("视频监控",true);
        GallerioApp app=(GallerioApp)getApplication();
        DaggerActivityComponent.builder()
                .appComponent(app.getAppComponent())
                .build().inject(this);
        presenter.attachView(this);
        // The adapter is set before loadVideoMonitorList, so a response to that request finds it
        // in place.
        adapter=new VideoMonitorClassAdapter(this);
        adapter.setListener(this::openMonitor);
        videoMonitorList.setAdapter(adapter);
        presenter.loadVideoMonitorList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The presenter is detached before the reference is dropped.
        presenter=null;
    }

    @Override
    public void showClasses(VideoMonitorClassEntity[] videoMonitorClassEntities){
        // A null array leaves the current rows as they are.
        if(videoMonitorClassEntities==null) return;
        adapter.setEntities(videoMonitorClassEntities);
        adapter.notifyDataSetChanged();
    }

    void openMonitor(VideoMonitorClassEntity entity){
        // Sends the tapped class as a serializable argument to the /gallerio/video_monitor_list
        // route.
        navigateWithSerializable("/gallerio/video_monitor_list",entity);

    }
}
