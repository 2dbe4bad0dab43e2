/*
 * Sends a star or unstar request for one question and reports the result to an attached view as a
 * toast. setQuestion must come before toggleStar, because the request reads the stored question's
 * ID. attachView casts its argument to TopicContract.View2, and detachView clears it so that a
 * response arriving later shows nothing.
 */
package com.gallerio.industry_service.training.topic;

import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.industry_service.training.data.QuestionStarEntity;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.network.HttpHelper;

public class QuestionStarPresenter implements TopicContract.Presenter {
    TopicContract.View2 view;
    TrainingApi api;
    QUESTIONDICExtDto question;

    public QuestionStarPresenter(TrainingApi api){
        this.api = api;
    }

    @Override
    public void setQuestion(QUESTIONDICExtDto question){
        this.question = question;
    }

    @Override
    public void load() {

    }

    @Override
    public void attachView(BaseView view) {
        this.view = (TopicContract.View2)view;
    }

    @Override
    public void toggleStar(boolean isStarred) {
        // The isStarred argument picks the endpoint, but the toast follows ISSTAR in the response,
        // so the message shows the state the server reports: 1 means added and any other value
        // means removed.
        HttpHelper.ResponseREST(isStarred ? api.starQuestion(question.ID) : api.unstarQuestion(question.ID), new Callback<QuestionStarEntity>() {
            @Override
            public void invoke(QuestionStarEntity response) {
                if (view == null) return;
                if(response.ISSTAR == 1){
                    view.showToast(view.getString(R.string.added_question));
                }else{
                    view.showToast(view.getString(R.string.removed_question));
                }
            }
        }, null);
    }

    @Override
    public void setPosition(int position) {
    }

    @Override
    public void detachView() {
        view = null;
    }
}
