/*
 * Declares the view and presenter roles for browsing tags: the presenter loads, pages, refreshes
 * and searches, and sends the results back through the view's show, append and page-info calls.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.TagEntity;

import java.util.List;

public interface FindContactByTagContract {
    interface View2 extends BaseView {
        void showTags(List<TagEntity> tags);
        void appendTags(List<TagEntity> tags);
        void showFilteredTags(List<TagEntity> tags);
        void showPageInfo(int page_index, int page_count);
    }
    
    interface Presenter extends BasePresenter {
        void loadTags();
        void loadNextPage();
        void refresh();
        void searchByTag(String tags);
    }
}
