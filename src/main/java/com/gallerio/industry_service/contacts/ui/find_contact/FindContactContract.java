/*
 * Defines the two-way contract for the find-contacts screen. View2 renders the contact list, opens
 * organisation or person details, and shows dialogs and toasts. Presenter takes attach, detach,
 * load, search, apply, click and update requests from the view.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import com.gallerio.industry_service.contacts.data.ContactEntity;

import java.util.List;

public interface FindContactContract {
    interface View2 {

        void openOrgDetail(ContactEntity contact);

        void openPersonDetail(ContactEntity contact);

        void showContacts(List<ContactEntity> contacts, int total);

        void showOperateDialog(ContactEntity contact);

        void showToast(String tips);
    }

    interface Presenter {

        void attachContactView(View2 view);

        void detachView();

        void searchContacts(String s);

        void loadContacts();

        void applyContact(ContactEntity contact);

        void onContactClicked(ContactEntity contact);

        void updateContact(ContactEntity contact);
    }
}
