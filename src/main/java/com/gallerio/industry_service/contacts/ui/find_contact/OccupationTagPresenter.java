/*
 * Keeps two lists, the user's chosen tags and all tags for the user's type, and shows the view
 * every tag not yet chosen. Each request needs the id of the user's page entity. When the
 * repository has none yet, the method asks pageEntityHandler to load it and calls itself again
 * from that callback. Adds stop at three chosen tags. The user type decides the tag type sent:
 * user type 2 sends 1, every other user type sends 2.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.TagEntity;
import com.gallerio.industry_service.contacts.data.TagQuoteDto;
import com.gallerio.industry_service.contacts.data.TagQuoteEntity;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.ui.UserContract;
import com.gallerio.network.HttpHelper;

import app.di.OAuth2Manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OccupationTagPresenter implements OccupationTagContract.Presenter {
    OccupationTagContract.View2 view;
    List<TagQuoteEntity> myTags = new ArrayList<>();
    /**
     * allTags stays null until loadAllTags gets a response, and refreshAvailableTags does nothing
     * before then.
     */
    List<TagEntity> allTags = null;
    ContactsApi api;
    UserRepository userRepository;
    
    
    public OccupationTagPresenter(ContactsApi api, UserRepository userRepository,
                                  UserContract.Presenter pageEntityHandler) {
        this.api = api;
        this.userRepository = userRepository;
        this.pageEntityHandler = pageEntityHandler;
    }
    
    @Override
    public void attachView(OccupationTagContract.View2 view) {
        this.view = view;
    }
    
    
    UserContract.Presenter pageEntityHandler;
    
    @Override
    public void loadMyTags() {
        if (userRepository.getPageEntity() == null) {
            // The repeated call goes through the same null check, so it continues only once the
            // page entity has been loaded.
            requestContact(entity -> {
                loadMyTags();
            });
            return;
        }
        HttpHelper.ResponseREST(api.requestMyOccupationTagList(userRepository.getPageEntity().id), entitys -> {
            if (view != null) {
                // The array is copied into an ArrayList because Arrays.asList is fixed-size, and
                // the later add and remove calls would throw UnsupportedOperationException on it.
                myTags = new ArrayList<>(Arrays.asList(entitys));
                view.showMyTags(entitys);
                refreshAvailableTags();
            }
        },null);
    }
    
    // Shows only the tags that are not selected yet
    void refreshAvailableTags() {
        // Whichever of the two loads finishes second draws this list. For example, if all tags are
        // A, B and C and the user has chosen B, the view gets A and C. The view is not
        // null-checked here, so callers check it first.
        if (allTags == null || myTags == null) return;
        List<TagEntity> tags = new ArrayList<>();
        for (int i=0;i<allTags.size();i++) {
            TagEntity tag = allTags.get(i);
            boolean exist = false;
            for (int j=0;j<myTags.size();j++) {
                // A chosen entry's tag_id is compared with the tag's id, not with the chosen
                // entry's own id.
                if (myTags.get(j).tag_id.equals(tag.id)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                tags.add(tag);
            }
        }
        TagEntity[] arr = new TagEntity[tags.size()];
        tags.toArray(arr);
        view.showAllTags(arr);
    }
    
    @Override
    public void detachView() {
        this.view = null;
    }
    
    @Override
    public void loadAllTags() {
        int tagType = 0;
        // User type 2 requests tag type 1, and every other user type requests tag type 2.
        if (OAuth2Manager.getInstance().getUserType() == 2) {
            tagType = 1;
        }
        else tagType = 2;
        HttpHelper.ResponseREST(api.requestOccupationTagList(tagType), entitys -> {
            if (view != null) {
                allTags = new ArrayList<>(Arrays.asList(entitys));
                refreshAvailableTags();
            }
        },null);
    }
    
    @Override
    public void removeTag(String tagID) {
        // The entry is found before the page-entity check, and the request uses its tag_id, which
        // equals tagID whenever a match was found.
        TagQuoteEntity entity = null;
        int pos = -1;
        for (int i=0;i<myTags.size();i++) {
            if (tagID.equals(myTags.get(i).tag_id)) {
                entity = myTags.get(i);
                pos = i;
                break;
            }
        }
        if (userRepository.getPageEntity() == null) {
            requestContact(entity1 -> {
                removeTag(tagID);
                return;
            });
            return;
        }
        TagQuoteDto dto = new TagQuoteDto();
        if (OAuth2Manager.getInstance().getUserType() == 2) {
            dto.type_code = 1;
        }
        else dto.type_code = 2;
        dto.tag_id = entity.tag_id;
        dto.target_id = userRepository.getPageEntity().id;
        // The tag is looked up again by id when the response arrives, since the list may have changed.
        HttpHelper.ResponseRESTResult(api.deleteMyOccupationTag(dto), response -> {
            // The entry is removed before the view check, so the local list shrinks even when no
            // view is attached. addTag, by contrast, skips its append in that case.
            for (int i = 0; i < myTags.size(); i++) {
                if (tagID.equals(myTags.get(i).tag_id)) {
                    myTags.remove(i);
                    break;
                }
            }
            if (view == null) return;
            refreshAvailableTags();
            TagQuoteEntity[] arr = new TagQuoteEntity[myTags.size()];
            view.showMyTags(myTags.toArray(arr));
        },null);
    }
    
    @Override
    public void addTag(String tagID) {
        // The limit is checked against the local list only. Once three tags are chosen, a further
        // add returns without asking the server or giving the view any feedback.
        if (myTags.size() >= 3) {
            return;
        }
        if (userRepository.getPageEntity() == null) {
            requestContact(entity -> {
                addTag(tagID);
                return;
            });
            return;
        }
        TagQuoteDto dto = new TagQuoteDto();
        dto.tag_id = tagID;
        dto.target_id = userRepository.getPageEntity().id;
        if (OAuth2Manager.getInstance().getUserType() == 2) {
            dto.type_code = 1;
        }
        else dto.type_code = 2;
        HttpHelper.ResponseREST(api.createMyOccupationTag(dto), entity -> {
            if (view == null) return;
            // The server's returned entity is appended, not built from tagID, and only while a
            // view is attached.
            myTags.add(entity);
            refreshAvailableTags();
            TagQuoteEntity[] arr = new TagQuoteEntity[myTags.size()];
            
            view.showMyTags(myTags.toArray(arr));
        },null);
    }
    
    /**
     * Loading goes through UserContract's presenter. Callers here ignore the ContactEntity it
     * returns and read the repository again instead.
     */
    public void requestContact(Callback<ContactEntity> callback) {
        pageEntityHandler.loadPageInfo(callback);
    }
}
