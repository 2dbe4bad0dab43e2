/*
 * Pairs the device-list view and presenter. The presenter receives the monitor class to query, and
 * the view receives the matching devices as an array.
 */
package com.gallerio.industry_service.training.monitor.ui;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.monitor.data.VideoDeviceEntity;
import com.gallerio.industry_service.training.monitor.data.VideoMonitorClassEntity;

public interface VideoMonitorListContract {
    interface View2 extends BaseView
    {
        void showDevices(VideoDeviceEntity[] entitys);
    }

    interface Presenter extends BasePresenter
    {
        void loadDevices(VideoMonitorClassEntity videoMonitorClassEntity);
    }
}
