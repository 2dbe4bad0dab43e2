/*
 * Requests play information through TrainingApi and hands it to the attached view. Like the other
 * presenters in this package, it keeps one view reference that attachView sets and detachView
 * clears. The network callback checks this reference before touching the view.
 */
package com.gallerio.industry_service.training.monitor.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.monitor.data.VideoDeviceEntity;
import com.gallerio.industry_service.training.monitor.data.VideoPlayInfoEntity;
import com.gallerio.network.HttpHelper;

public class VideoPlayPresenter implements VideoPlayContract.Presenter {
    VideoPlayContract.View2 view;
    /**
     * Set only inside the success callback, so it stays null until a response arrives while a view
     * is attached.
     */
    VideoPlayInfoEntity playInfo;
    boolean loaded;

    TrainingApi api;

    public VideoPlayPresenter(TrainingApi api)
    {
        this.api=api;
    }

    @Override
    public void loadPlayInfo(VideoDeviceEntity deviceEntity)
    {
        // api.getVideoPlayInfo takes no arguments, so the request sent here is the same whatever
        // device is passed in.
        HttpHelper.ResponseREST(api.getVideoPlayInfo(), entity -> {
            //加载完毕
            if (view!=null)
            {
                // The entity is cached only when a view is present. A response that arrives after
                // detachView therefore leaves playInfo unchanged.
                playInfo=entity;
                view.showPlayInfo(playInfo);
            }
        },null);
    }

    @Override
    public void attachView(BaseView view)
    {
        this.view=(VideoPlayContract.View2)view;
    }

    @Override
    public void detachView()
    {
        view=null;
    }
}
