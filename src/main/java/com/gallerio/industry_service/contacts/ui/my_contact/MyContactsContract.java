/*
 * Contract for the my-contacts screen. The presenter loads person or organisation lists, searches,
 * deletes, opens details and maps an index letter to a position; the view shows lists, counts,
 * detail screens and scroll positions.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import com.gallerio.industry_service.contacts.data.ContactEntity;

import java.util.List;

public interface MyContactsContract {
    interface MyContactsView{

        void showContacts(List<ContactEntity> contacts,int total);

        void openOrgDetail(ContactEntity contact);

        void openPersonDetail(ContactEntity contact);

        void scrollToIndex(int i);

        void showContactNum(int i);
    }

    interface MyContactsPresenter{
        void loadPersonContacts();

        void loadOrgContacts();

        void openDetail(ContactEntity entity);

        void detachView();

        void attachView(MyContactsView view);

        void jumpToLetter(String letter);

        void deleteContact(ContactEntity entity);

        void searchContacts(String content);
    }
}
