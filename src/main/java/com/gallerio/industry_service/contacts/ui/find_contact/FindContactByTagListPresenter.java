/*
 * Loads contacts that carry one tag, page by page, from either an organisation listing or a person
 * listing, keeps every page loaded so far in one list and pushes that list to the attached view
 * with the server's total. setTag and setContactType must be called before loadPage, because each
 * request reads both fields when it is sent. applyContact sends an add request and marks the entry
 * as applied, and refreshContact copies the applied flag from an entity passed in from outside.
 * The view is null between detachView and attachView, and the response callbacks check for this
 * before drawing.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.contacts.data.ApplyContactDto;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.PersonInfoEntity;
import com.gallerio.network.HttpHelper;
import com.gallerio.network.RESTResponse;

import app.di.OAuth2Manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FindContactByTagListPresenter implements FindContactByTagListContract.Presenter {
    
    FindContactByTagListContract.View2 view;
    String tag;

    @Override
    public void setContactType(int contactType) {
        this.contactType = contactType;
    }
    
    ContactsApi api;

    public FindContactByTagListPresenter(ContactsApi api) {
        this.api = api;
    }
    
    /**
     * 1 makes loadPage use the organisation listing; 0 (the default) and every other value use the
     * person listing.
     */
    int contactType;
    
    /**
     * Both loaders share this list. Only a page-1 response clears it, so after contactType
     * changes, page 1 must be loaded again to avoid mixing organisations and persons.
     */
    List<ContactEntity> contacts = new ArrayList<>();
    
    /**
     * The page size is fixed at 10. The tag is sent as it stands, so it is null if setTag has not
     * been called yet.
     */
    void loadOrgPage(int pageIndex) {
        HashMap<String,Object> queries = new HashMap<>();
        queries.put("pageindex",pageIndex);
        queries.put("pagesize",10);
        queries.put("tag",tag);
        HttpHelper.ResponseRESTResult(api.getOrgList(queries), new Callback<RESTResponse<OrgInfoEntity[]>>() {
            // Keeps the requested page number so the response can tell whether it answers page 1.
            int page = pageIndex;
            @Override
            public void invoke(RESTResponse<OrgInfoEntity[]> response) {
                // The list is cleared before the view check, so a page-1 response that arrives
                // after detachView still empties it.
                if (page == 1) {
                    contacts.clear();
                }
                if (view == null) return;
                // An item whose id is already in the list is skipped. For example, if an entry
                // moves from page 1 to page 2 between requests, it still shows only once. Each
                // check scans the whole list, so a page costs list size times page size
                // comparisons.
                for (int i=0;i<response.Item.length;i++) {
                    boolean exist = false;
                    for (int j=0;j<contacts.size();j++) {
                        if (contacts.get(j).id.equals(response.Item[i].id)) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        contacts.add(response.Item[i]);
                    }
                }
                // The total comes from the latest response and may differ from contacts.size().
                total = response.Total;
                view.showContacts(contacts,total);
            }
        },null);
    }
    
    @Override
    public void attachView(BaseView baseView) {
        this.view = (FindContactByTagListContract.View2)baseView;
    }
    
    int total;
    
    /**
     * Works like loadOrgPage but queries the person listing, and its results go into the same
     * shared list.
     */
    void loadPersonPage(int pageIndex) {
        HashMap<String,Object> queries = new HashMap<>();
        queries.put("pageindex",pageIndex);
        queries.put("pagesize",10);
        queries.put("tag",tag);
        HttpHelper.ResponseRESTResult(api.getPersonList(queries), new Callback<RESTResponse<PersonInfoEntity[]>>() {
            int page = pageIndex;
            @Override
            public void invoke(RESTResponse<PersonInfoEntity[]> response) {
                if (page == 1) {
                    contacts.clear();
                }
                if (view == null) return;
                for (int i=0;i<response.Item.length;i++) {
                    boolean exist = false;
                    for (int j=0;j<contacts.size();j++) {
                        if (contacts.get(j).id.equals(response.Item[i].id)) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        contacts.add(response.Item[i]);
                    }
                }
                total = response.Total;
                view.showContacts(contacts,total);
            }
        },null);
    }
    
    @Override
    public void applyContact(ContactEntity contactEntity) {
        ApplyContactDto applyContactDto = new ApplyContactDto();
        
        // apply_type depends on two things. For user type 1 it is 2 for type-2 contacts and 1 for
        // all others; for any other user type it is 4 or 3. For example, user type 2 applying to a
        // type-2 contact sends 4.
        if (OAuth2Manager.getInstance().getUserType() == 1) {
            if (contactEntity.type == 2) {
                applyContactDto.apply_type = 2;
            }
            else {
                applyContactDto.apply_type = 1;
            }
        } else {
            if (contactEntity.type == 2) {
                applyContactDto.apply_type = 4;
            }
            else {
                applyContactDto.apply_type = 3;
            }
        }
        // The recipient is the contact's create_user_code, not its id.
        applyContactDto.recipient = contactEntity.create_user_code;
        HttpHelper.ResponseRESTEmptyItem(api.applyAddContact(applyContactDto), response -> {
            // Only Status 1 sets the flag, and it is set on the object passed in. The redrawn list
            // shows the change only if that same object is stored in contacts.
            if (response.Status == 1 && view != null) {
                contactEntity.is_apply = true;
                view.showContacts(contacts,total);
                view.showToast("请求已发送");
            }
        },null);
    }
    
    
    
    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    @Override
    public void detachView() {
        this.view = null;
    }
    
    @Override
    public void loadPage(int pageIndex) {
        // contactType is read here, when the page is requested, so a change made afterwards
        // applies only to later loads.
        if (contactType == 1) {
            loadOrgPage(pageIndex);
        }
        else {
            loadPersonPage(pageIndex);
        }
    }
    
    @Override
    public void refreshContact(ContactEntity contactEntity) {
        // Matches by id, copies only is_apply and stops at the first match.
        for (int i=0;i<contacts.size();i++) {
            ContactEntity entity = contacts.get(i);
            if (contactEntity.id.equals(entity.id)) {
                entity.is_apply = contactEntity.is_apply;
                view.showContacts(contacts,total);
                break;
            }
        }
    }
}
