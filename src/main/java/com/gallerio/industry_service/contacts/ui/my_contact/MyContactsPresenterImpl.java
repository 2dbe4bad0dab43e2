/*
 * Presenter for the my-contacts screen. It caches the person and organisation lists fetched from
 * ContactsApi and serves searches, letter jumps and deletions from those caches. currentType
 * records which list the screen last asked for, 1 for person and 2 for organisation. Each list is
 * fetched once, sorted by pinyin initials and reused on later loads, and deletions edit the cached
 * list in place.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.DeleteContactDto;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.network.HttpHelper;

import app.crypto.PinyinUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyContactsPresenterImpl implements MyContactsContract.MyContactsPresenter {
    MyContactsContract.MyContactsView view;
    List<ContactEntity> personContacts;
    List<ContactEntity> orgContacts;
    ContactsApi api;
    /**
     * Set before the request is sent, so a late response can tell whether the user has switched
     * lists meanwhile.
     */
    int currentType;
    public MyContactsPresenterImpl(ContactsApi api) {
        this.api=api;
    }

    @Override
    public void attachView(MyContactsContract.MyContactsView view) {
        this.view=view;
    }

    @Override
    public void loadOrgContacts() {
        currentType=2;
        // A null cache means no successful load yet. Repeated calls made before the first response
        // each send their own request.
        if(this.orgContacts==null) {
            HttpHelper.ResponseREST(this.api.getMyOrgContact(), contactEntities -> {
                // Ignores the response if the view is detached or the person list was chosen in
                // the meantime. The cache then stays null, and the next loadOrgContacts fetches
                // again.
                if (this.view == null ||currentType!=2)
                    return;
                // Copied into an ArrayList because Arrays.asList is fixed-size and deleteContact
                // removes entries from this list.
                this.orgContacts = new ArrayList<>(Arrays.asList(contactEntities));
                sortContacts(this.orgContacts);
                this.view.showContacts(this.orgContacts , this.orgContacts.size());
                this.view.showContactNum( this.orgContacts.size());
            }, null);
        }else{
            this.view.showContacts(this.orgContacts, this.orgContacts.size());
            this.view.showContactNum(this.orgContacts.size());
        }
    }

    @Override
    public void detachView() {
        this.view=null;
    }

    @Override
    public void loadPersonContacts() {
        currentType=1;
        if(this.personContacts==null) {
            // Same flow as the organisation branch, keyed on type 1 and the person cache.
            HttpHelper.ResponseREST(this.api.getMyPersonContact(), contactEntities -> {
                if (this.view == null || currentType!=1)
                    return;
                this.personContacts = new ArrayList<>(Arrays.asList(contactEntities));
                sortContacts(this.personContacts);
                this.view.showContacts(this.personContacts, this.personContacts.size());
                this.view.showContactNum( this.personContacts.size());
            }, null);
        }else{
            this.view.showContacts(this.personContacts, this.personContacts.size());
            this.view.showContactNum(this.personContacts.size());
        }
    }

    /**
     * Sorts in place. The key is the pinyin initial of each character of the name, concatenated and
     * compared as strings; keys are rebuilt on every comparison.
     */
    void sortContacts(List<ContactEntity> contacts){
        Collections.sort(contacts, new Comparator<ContactEntity>() {
            @Override
            public int compare(ContactEntity contactEntity, ContactEntity t1) {
                // Example: a name whose two characters have initials z and s gets key "zs", so it
                // sorts after a name keyed "l" and before one keyed "zt".
                String c1="";
                for(int i=0;i<contactEntity.name.length();i++) {
                    String t = PinyinUtils.firstLetter("" + contactEntity.name.charAt(i));
                    c1+=t;
                }
                String c2="";
                for(int i=0;i<t1.name.length();i++){
                    String t=PinyinUtils.firstLetter(""+t1.name.charAt(i));
                    c2+=t;
                }
                return c1.compareTo(c2);
            }
        });
    }

    @Override
    public void openDetail(ContactEntity entity) {
        // Picks the organisation screen by the entity's runtime class, not by the type field that
        // deleteContact uses.
        if(entity instanceof OrgInfoEntity)
            this.view.openOrgDetail(entity);
        else
            this.view.openPersonDetail(entity);
    }

    @Override
    public void jumpToLetter(String letter) {
        List<ContactEntity> list=null;
        if(currentType==2)
            list=orgContacts;
        else
            list=personContacts;
        // Nothing to scroll to before the list for the current type has loaded.
        if(list==null)
            return;
        for(int i=0;i<list.size();i++){
            ContactEntity item=list.get(i);
            String str=item.name;
            if(str==null || str.isEmpty())
                continue;
            String py= PinyinUtils.firstLetter(str.charAt(0)+"");
            // Compares letter, case-insensitively, with the pinyin initial of the first character. Only the first
            // matching entry is scrolled to.
            if(letter.toLowerCase().equals(py.toLowerCase())) {
                // With no view attached the loop continues without scrolling or stopping.
                if (view != null) {
                    this.view.scrollToIndex(i);
                    break;
                }
            }
        }
    }

    /**
     * 删除联系人
     */
    @Override
    public void deleteContact(ContactEntity entity) {
        DeleteContactDto dto=new DeleteContactDto();
        // The request carries the contact's create_user_code. The success callback receives a user
        // code, which is matched against create_user_code in the cached list.
        dto.recipient=entity.create_user_code;
        HttpHelper.ResponseREST(api.deleteContact(dto),
                userCode->{
                    List<ContactEntity> list;
                    // Chooses the cache by the entity's own type field, so the right list is
                    // edited even if the screen has switched lists since the request.
                    if (entity.type==2)
                        list=orgContacts;
                    else
                        list=personContacts;
                    // Removes only the first entry whose code matches, then stops.
                    for(int i=0;i<list.size();i++){
                        ContactEntity item=list.get(i);
                        if(item.create_user_code.equals(userCode)){
                            list.remove(i);
                            break;
                        }
                    }
                    // Redraws only when the deleted contact belongs to the list currently on
                    // screen.
                    if(view!=null && entity.type==currentType) {
                        view.showContacts(list,list.size());
                    }
                }, null);
    }

    /**
     * 搜索联系人
     */
    @Override
    public void searchContacts(String str) {
        // Always builds a fresh result list. An empty search string is contained in every name, so
        // clearing the box shows the whole cached list again.
        List<ContactEntity> list=new ArrayList<>();
        List<ContactEntity> contacts=null;
        if(currentType==1)
            contacts=personContacts;
        else
            contacts=orgContacts;
        if(contacts==null)
            return;
        for(int i=0;i<contacts.size();i++){
            ContactEntity entity=contacts.get(i);
            // Tests the name first, then phone_num, with case-sensitive substring matching. Each
            // entry is added at most once and keeps its sorted position.
            if(entity.name.contains(str))
                list.add(entity);
            else if(entity.phone_num.contains(str)){
                list.add(entity);
            }
        }
        if(view!=null)
            view.showContacts(list,list.size());
    }
}
