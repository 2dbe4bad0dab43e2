/*
 * Pairs a view that shows a list of the user's events with their total count and a presenter that
 * loads pages, switches between the interest and join lists, and reacts to follow changes.
 */
package com.gallerio.industry_service.event.ui;

import com.gallerio.industry_service.event.data.EventItemEntity;

import java.util.List;

public interface MyEventContract {

    interface ListView2 {
        void showEvents(List<EventItemEntity>events, int total);
    }
    interface Presenter{
        void setView(MyEventContract.ListView2 view);
        void loadPage(int page);
        void detachView();
        void showInterest();
        void showJoin();
        void onFollowChanged(EventItemEntity entity);
    }
}
