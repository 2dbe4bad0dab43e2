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
         * page is the loaded page count that views hand to their adapter's paging.
         */
        void showEvents(List<EventItemEntity> items, int page);
        void showLabels(List<HashMap<String, String>> labels);
        /**
         * Redeclared so a presenter can resolve string resources through the view alone.
         */
        @Override
        String getString(int res);
        void resetOverview();
        void reload();
        void refreshOverviews();
    }

    interface EventPresenter extends BasePresenter {
        void loadEvents(EventTypeEntity eventType);
        void clearFilters();
        /**
         * Views pass 1 to restart the list; higher pages come from load-more scrolling.
         */
        void setPage(int page);
        void setCategory(int category);
        void reloadEvents();
        EventTypeEntity[] getEventTypes();
        void interestEvent(EventItemEntity entity);
        void joinEvent(EventItemEntity entity);
        void refreshItem(EventItemEntity entity);
        List<EventItemEntity> getInterestEvents();
        List<EventItemEntity> getJoinEvents();
        int getInterestCount();
        int getJoinCount();
    }
}
