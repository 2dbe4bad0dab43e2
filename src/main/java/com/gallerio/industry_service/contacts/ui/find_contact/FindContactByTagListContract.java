/*
 * Pairs a contact-list view with a presenter that loads contacts for one tag and contact type page
 * by page, sends add-contact requests and updates one contact's applied state; the view also
 * receives activity results.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.content.Intent;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.ContactEntity;

import java.util.List;

public interface FindContactByTagListContract {
    
    interface View2 extends BaseView {
        /**
         * In the presenter shown, the list holds every page loaded so far, while total is the
         * count the server reports.
         */
        void showContacts(List<ContactEntity> contacts,int total);
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
    
    interface Presenter extends BasePresenter {
        void loadPage (int pageIndex);
        void applyContact(ContactEntity contactEntity);
        void setTag(String tag);
        void setContactType(int contactType);
        void refreshContact(ContactEntity contactEntity);
    }
}
