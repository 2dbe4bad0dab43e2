/*
 * Pairs the player presenter, which is asked for play information about one device, with the view
 * that receives a single VideoPlayInfoEntity.
 */
package com.gallerio.industry_service.training.monitor.ui;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.monitor.data.VideoDeviceEntity;
import com.gallerio.industry_service.training.monitor.data.VideoPlayInfoEntity;

public interface VideoPlayContract {
    interface Presenter extends BasePresenter {
        void loadPlayInfo(VideoDeviceEntity deviceEntity);
    }

    interface View2 extends BaseView {
        void showPlayInfo(VideoPlayInfoEntity entity);
    }
}
