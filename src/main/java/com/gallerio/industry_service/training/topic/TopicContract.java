/*
 * Declares the contract for a single-question screen: the presenter takes a question and a
 * position, loads, and toggles the star, while the view adds show and hide loading hooks.
 */
package com.gallerio.industry_service.training.topic;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;

public interface TopicContract {
    interface View2 extends BaseView {

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void load();
        void setQuestion(QUESTIONDICExtDto question);
        void setPosition(int position);
        void toggleStar(boolean newState);
    }
}
