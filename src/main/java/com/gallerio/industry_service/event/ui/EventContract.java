/*
 * Declares the two halves of the event-list screen. The presenter receives the event type, page,
 * sort choice and interest/join actions. It answers through the view by pushing event lists and
 * labels, and by asking the view to reset, reload or refresh its overviews; RecommendFragment is
 * one EventView.
 */
package com.gallerio.industry_service.event.ui;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.event.data.EventTypeEntity;

import java.util.HashMap;
import java.util.List;

public interface EventContract {
    interface EventView extends BaseView {
        /**
         * total is the server's item count, which views hand to their adapter's paging.
         */
        void showEvents(List<EventItemEntity> items, int total);
        void showLabels(List<HashMap<String, String>> labels);
        @Override
        String getString(int res);
        void resetOverview();
        void reload();
        void refreshOverviews();
    }

    interface EventPresenter extends BasePresenter {
        void setType(EventTypeEntity eventType);
        void showSortOptions();
        void setPage(int page);
        void selectOrder(int index);
        void reloadEvents();
        EventTypeEntity[] getEventTypes();
        void interestEvent(EventItemEntity entity);
        void joinEvent(EventItemEntity entity);
        void refreshItem(EventItemEntity entity);
        /**
         * The two lists fill a view's overview thumbnails, and the two counts go into its overview
         * titles, so a count can differ from a list's size.
         */
        List<EventItemEntity> getInterestEvents();
        List<EventItemEntity> getJoinEvents();
        int getInterestCount();
        int getJoinCount();
    }
}
