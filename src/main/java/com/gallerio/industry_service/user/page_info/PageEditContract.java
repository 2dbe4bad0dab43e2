/*
 * Pairs the page-edit presenter with its view. The presenter is attached to a View2, loads the
 * page into it through showContactInfo and saves edits passed back to it.
 */
package com.gallerio.industry_service.user.page_info;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.ContactEntity;

public interface PageEditContract {
    interface Presenter{

        void loadPageInfo();

        void savePageInfo(ContactEntity contactEntity);

        void attachView(PageEditContract.View2 view);

        void detachView();
    }

    interface View2 extends BaseView {
        void showContactInfo(ContactEntity contactEntity);
    }
}
