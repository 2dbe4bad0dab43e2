/*
 * Pairs the presenter and view roles for the monitor class list. The presenter is told to load the
 * list, and the view receives the resulting class entities as one array.
 */
package com.gallerio.industry_service.training.monitor.ui;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.monitor.data.VideoMonitorClassEntity;

public interface VideoMonitorClassContract {
    interface Presenter extends BasePresenter {
        void loadVideoMonitorList();
    }

    interface View2 extends BaseView {
        void showClasses(VideoMonitorClassEntity[] entitys);
    }
}
