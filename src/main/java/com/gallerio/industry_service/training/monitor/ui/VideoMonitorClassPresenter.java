/*
 * Loads the video monitor class list through TrainingApi and forwards it to whichever View2 is
 * attached. attachView and detachView set and clear the single view reference that the network
 * callback reads, so attach must come before loadVideoMonitorList for the result to reach the
 * screen.
 */
package com.gallerio.industry_service.training.monitor.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.network.HttpHelper;

public class VideoMonitorClassPresenter implements  VideoMonitorClassContract.Presenter{
    VideoMonitorClassContract.View2 view;
    TrainingApi api;

    public VideoMonitorClassPresenter(TrainingApi api)
    {
        this.api=api;
    }

    @Override
    public void attachView(BaseView view)
    {
        // The cast throws ClassCastException if the view passed in does not implement
        // VideoMonitorClassContract.View2.
        this.view=(VideoMonitorClassContract.View2)view;
    }

    @Override
    public void detachView()
    {
        view=null;
    }

    @Override
    public void loadVideoMonitorList()
    {
        // The null third argument is handed to HttpHelper.ResponseREST as is. The success lambda
        // checks view at delivery time, so a response arriving after detachView is dropped rather
        // than shown.
        HttpHelper.ResponseREST(api.getVideoMonitorList(), entitys -> {
            //加载完毕
            if (view!=null)
            {
                view.showClasses(entitys);
            }
        },null);
    }
}
