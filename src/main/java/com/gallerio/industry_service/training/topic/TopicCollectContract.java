/*
 * Declares both sides of the topic-collection screen. View2 receives topic lists tagged with a
 * type, along with requests to change type or refresh, and Presenter holds the loading and edit
 * calls that the fragments and the collect activity make.
 */
package com.gallerio.industry_service.training.topic;

import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;

import java.util.List;

public interface TopicCollectContract {
    interface View2{
        /**
         * The typeId argument lets a view drop lists meant for another type, as
         * TopicCollectFragment.showTopics does.
         */
        void showTopics(int typeId,List<QUESTIONDICExtDto> topics);
        void setTypeId(int type);
        void refresh(int projType);
    }

    interface Presenter{
        void attachView(View2 view2);
        void detachView();
        void loadData();
        void loadByType(int typeId);
        void setProjType(int projType);
        void refreshData();
        EXAMPROJEntity[] getProjects();
        void removeItem(QUESTIONDICExtDto dto);
        void updateItem(QUESTIONDICExtDto dto);
    }
}
