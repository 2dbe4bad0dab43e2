/*
 * Keeps a list of Android ContactsContract.Contacts in memory through a plain getter and setter;
 * the list stays null until setContacts runs.
 */
package com.gallerio.industry_service.contacts.data;

import android.provider.ContactsContract;

import java.util.List;

public class ContactsRepository {

    List<ContactsContract.Contacts> contacts;

    public List<ContactsContract.Contacts> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsContract.Contacts> contacts) {
        this.contacts = contacts;
    }
}
