/*
 * Fetches the devices of one monitor class and delivers them to the attached View2. The activity
 * calls attachView first, then loadDevices with the class from its intent. The network callback
 * checks the same view field that detachView clears, so results that arrive after detach are
 * discarded.
 */
package com.gallerio.industry_service.training.monitor.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.monitor.data.VideoMonitorClassEntity;
import com.gallerio.network.HttpHelper;

public class VideoMonitorListPresenter implements  VideoMonitorListContract.Presenter {
    VideoMonitorListContract.View2 view;
    /**
     * Holds the class from the most recent loadDevices call.
     */
    VideoMonitorClassEntity monitorClassEntity;
    TrainingApi api;

    public VideoMonitorListPresenter(TrainingApi api)
    {
        this.api=api;
    }

    @Override
    public void loadDevices(VideoMonitorClassEntity monitorClass)
    {
        // Stored before the request is sent, so a null monitorClass is recorded here and then
        // fails on class_id on the next line.
        this.monitorClassEntity=monitorClass;
        // Only class_id from the entity goes into the API call. The success lambda forwards the
        // device array unchanged.
        HttpHelper.ResponseREST(api.getVideoDevice(monitorClass.class_id), entitys -> {
            //加载完毕
            if (view!=null)
            {
                view.showDevices(entitys);
            }
        },null);
    }

    @Override
    public void attachView(BaseView view)
    {
        this.view=(VideoMonitorListContract.View2)view;
    }

    @Override
    public void detachView()
    {
        view=null;
    }
}
