/*
 * Loads organisation and person contacts from ContactsApi in two separate requests, keeps each
 * result in its own list, and pushes one name-sorted merged list to the attached View2 whenever
 * either list changes. loadContacts starts both requests. Each callback replaces its list and
 * calls notifyMergedContacts, so the view is drawn once per arriving response: first with one
 * half, then with both. applyContact and updateContact change entries and redraw through the same
 * merge. The view is held between attachContactView and detachView, and a response that arrives
 * with no view attached still leaves its list emptied.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.contacts.data.ApplyContactDto;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.PersonInfoEntity;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.network.HttpHelper;
import com.gallerio.network.RESTResponse;

import app.di.OAuth2Manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContactsPresenter implements FindContactContract.Presenter {

    public ContactsPresenter(ContactsApi api, UserRepository userRepository, OccupationTagContract.Presenter pageEntityHandler){
        this.api = api;
        this.userRepository = userRepository;
        this.pageEntityHandler = (OccupationTagPresenter) pageEntityHandler;
    }
    /**
     * Both lists start as empty lists rather than null, so notifyMergedContacts can draw when only
     * one response has arrived.
     */
    List<ContactEntity> orgContacts = new ArrayList<>();
    List<ContactEntity> personContacts = new ArrayList<>();
    FindContactContract.View2 view;
    ContactsApi api;
    UserRepository userRepository;
    OccupationTagPresenter pageEntityHandler;
    /**
     * orgTotal and personTotal are set from each response's Total; showContacts is given the
     * merged list's size rather than these.
     */
    int orgTotal=0;
    int personTotal=0;


    @Override
    public void attachContactView(FindContactContract.View2 view) {
        this.view = view;
    }




    public void loadOrgs(){
        HttpHelper.ResponseRESTResult(api.getOrgListRandom(), new Callback<RESTResponse<OrgInfoEntity[]>>() {
            @Override
            public void invoke(RESTResponse<OrgInfoEntity[]> o) {
                // Each response replaces rather than appends, so duplicates are checked only
                // within the current response.
                if (orgContacts != null) {
                    orgContacts.clear();
                }
                if (view == null) {
                    return;
                }
                // Keeps the first entity for each id: if a response holds ids A, B, A, the list
                // becomes A, B. The inner scan makes this quadratic in the response length.
                for (int i = 0; i < o.Item.length; i++) {
                    boolean contains = false;
                    for (int j = 0; j < orgContacts.size(); j++) {
                        if (orgContacts.get(j).id.equals(o.Item[i].id)) {
                            contains = true;
                        }
                    }
                    if (!contains) {
                        orgContacts.add(o.Item[i]);
                    }
                }
                orgTotal = o.Total;
                notifyMergedContacts();

            }
        }, null);
    }
    public void loadPersons(){
        HttpHelper.ResponseRESTResult(api.getPersonListRandom(), new Callback<RESTResponse<PersonInfoEntity[]>>() {
            @Override
            public void invoke(RESTResponse<PersonInfoEntity[]> o) {
                if (personContacts != null) {
                    personContacts.clear();
                }
                if (view == null) {
                    return;
                }
                for (int i = 0; i < o.Item.length; i++) {
                    boolean contains = false;
                    for (int j = 0; j < personContacts.size(); j++) {
                        if (personContacts.get(j).id.equals(o.Item[i].id)) {
                            contains = true;
                        }
                    }
                    if (!contains) {
                        personContacts.add(o.Item[i]);
                    }
                }
                personTotal = o.Total;
                notifyMergedContacts();

            }
        }, null);
    }


    /**
     * Both source lists are copied into a new list, so sorting never reorders orgContacts or
     * personContacts.
     */
    void notifyMergedContacts() {
        List<ContactEntity> mergedContacts = new ArrayList<>();
        if (orgContacts == null || personContacts == null) {
            return;
        }
        mergedContacts.addAll(orgContacts);
        mergedContacts.addAll(personContacts);
        // Sorts by String.compareTo, which compares UTF-16 code units and is case-sensitive, so
        // every name must be non-null. The sort is stable, so an organisation and a person with
        // the same name stay in org-then-person order.
        Collections.sort(mergedContacts, new Comparator<ContactEntity>() {
            @Override
            public int compare(ContactEntity o1, ContactEntity o2) {
                return o1.name.compareTo(o2.name);
            }
        });
        if (view != null) {
            view.showContacts(mergedContacts, mergedContacts.size());
        }
    }



    //暂时无搜索
    @Override
    public void searchContacts(String s) {

    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadContacts() {
        loadOrgs();
        loadPersons();
    }

    @Override
    public void applyContact(ContactEntity contact) {

        ApplyContactDto applyContactDto = new ApplyContactDto();
        // apply_type comes from the user type and the contact type. User type 1 gives 2 for a
        // type-2 contact and 1 otherwise; any other user type gives 4 and 3. For example, user
        // type 3 applying to a type-1 contact sends 3.
        if(OAuth2Manager.getInstance().getUserType()==1){
            if(contact.type==2){
                applyContactDto.apply_type=2;
            }else {
                applyContactDto.apply_type=1;
            }
        }else {
            if(contact.type==2){
                applyContactDto.apply_type=4;
            }else {
                applyContactDto.apply_type=3;
            }
        }
        applyContactDto.recipient = contact.create_user_code;
        HttpHelper.ResponseRESTEmptyItem(api.applyAddContact(applyContactDto), new Callback<RESTResponse>() {
            @Override
            public void invoke(RESTResponse o) {
                // Only Status 1 with a view attached marks the contact as applied. is_apply is set
                // on the passed object, so the redraw shows it only if that same object is held in
                // one of the lists.
                if(o.Status==1){
                    if(view!=null){
                        contact.is_apply=true;
                        notifyMergedContacts();
                        view.showToast("请求已发送");
                    }
                }
            }
        },null);
    }

    @Override
    public void onContactClicked(ContactEntity contact) {
        //打开详细信息
        if(contact.type==2){
            view.openOrgDetail(contact);
        }else {
            view.openPersonDetail(contact);
        }

    }

    /**
     * Replaces the first entry with the same id in the list chosen by type, where type 2 selects
     * the organisation list. If no id matches, nothing is replaced, but the merged list is still
     * redrawn.
     */
    @Override
    public void updateContact(ContactEntity contact) {
        List<ContactEntity>contacts ;
        if(contact.type==2){
            contacts = orgContacts;
        }else {
            contacts = personContacts;
        }

        for(int i=0;i<contacts.size();i++){
            if(contact.id.equals(contacts.get(i).id)){
                contacts.set(i,contact);
                break;
            }
        }
        notifyMergedContacts();
    }

}
