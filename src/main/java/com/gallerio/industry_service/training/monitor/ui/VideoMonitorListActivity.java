/*
 * Screen that lists the monitoring devices belonging to one monitor class and opens the player for
 * a tapped device. onCreate reads the class from the intent, injects and attaches the presenter,
 * wires the adapter, then asks the presenter to load devices. The presenter answers through
 * showDevices. A tap builds a VideoMonitorDto from the stored class and the chosen device, then
 * navigates onward.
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
import com.gallerio.industry_service.video.adapter.VideoDeviceAdapter;
import com.gallerio.industry_service.training.monitor.data.VideoDeviceEntity;
import com.gallerio.industry_service.training.monitor.data.VideoMonitorClassEntity;
import com.gallerio.industry_service.training.monitor.data.VideoMonitorDto;

import javax.inject.Inject;

@Route(path = "/gallerio/video_monitor_list")
public class VideoMonitorListActivity extends IBaseActivity implements VideoMonitorListContract.View2 {
    @Inject
    VideoMonitorListContract.Presenter presenter;

    @BindView(R.id.video_monitor_list)
    RecyclerView videoMonitorList;
    VideoDeviceAdapter adapter;
    /**
     * Taken from the intent extra "param" and reused both for loading devices and for building the
     * dto when a device is opened.
     */
    VideoMonitorClassEntity monitorClassEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_monitor_list);
        initToolbar("监控设备",true);
        // The caller must put a VideoMonitorClassEntity under "param". A different type makes this
        // cast throw, and a missing extra leaves the field null.
        monitorClassEntity=(VideoMonitorClassEntity)getIntent().getSerializableExtra("param");

        GallerioApp application = (GallerioApp) getApplication();
        // Injection must run before attachView and loadDevices, since both go through the injected
        // presenter field.
        DaggerActivityComponent.builder().appComponent(application.getAppComponent()).build().inject(this);
        presenter.attachView(this);

        adapter=new VideoDeviceAdapter(this);
        // Each tapped device is passed to openVideoMonitor.
        adapter.setListener(this::openVideoMonitor);
        videoMonitorList.setAdapter(adapter);
        // Runs after the adapter is set, so showDevices always has an adapter to fill when the
        // response comes back.
        presenter.loadDevices(monitorClassEntity);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenter.detachView();
        // Cleared after detachView, so any later use of the presenter from this activity would
        // throw NullPointerException.
        presenter=null;
    }

    @Override
    public void showDevices(VideoDeviceEntity[] entitys)
    {
        adapter.setEntities(entitys);
        // The whole list is redrawn, since the array replaces the previous entities wholesale.
        adapter.notifyDataSetChanged();
    }

    /**
     * Packs the current class and the tapped device into one serializable dto so the player screen
     * receives both under a single route.
     */
    void openVideoMonitor(VideoDeviceEntity deviceEntity)
    {
        //跳转到播放器界面
        VideoMonitorDto dto=new VideoMonitorDto();
        dto.monitorClassEntity=monitorClassEntity;
        dto.deviceEntity=deviceEntity;
        navigateWithSerializable("/gallerio/video_monitor",dto);
    }
}
