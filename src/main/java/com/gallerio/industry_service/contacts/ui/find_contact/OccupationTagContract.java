/*
 * Defines the occupation tag screen: the presenter loads the chosen tags and all tags and adds or
 * removes a chosen tag by id, then calls the view's two show methods with arrays.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import com.gallerio.industry_service.contacts.data.TagEntity;
import com.gallerio.industry_service.contacts.data.TagQuoteEntity;

public interface OccupationTagContract {

    interface View2 {
        void showMyTags(TagQuoteEntity[] tags);
        void showAllTags(TagEntity[] tags);
    }
    
    /**
     * Unlike the other contracts, these roles take attachView and detachView directly instead of
     * inheriting them.
     */
    interface Presenter {
        void  attachView(View2 view);
        void detachView();
        void    loadMyTags();
        void    loadAllTags();
        void    removeTag(String tagID);
        void    addTag(String tagID);
    }
}
