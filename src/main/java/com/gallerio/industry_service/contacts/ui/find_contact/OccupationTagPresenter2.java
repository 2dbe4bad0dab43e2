/*
 * Loads two sets of occupation tags from ContactsApi, caches each after its first response, and
 * tracks in currentType which set the view is on. loadTags() selects set 1 and loadNextPage()
 * selects set 2. Each shows the cached set or requests it, and the response fills the cache and is
 * shown with appendTags for set 1 or showTags for set 2. refresh and searchByTag work on the set
 * named by currentType.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.TagEntity;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OccupationTagPresenter2 implements FindContactByTagContract.Presenter {
    int currentType=1;

    public OccupationTagPresenter2(ContactsApi contactsApi) {
        this.contactsApi = contactsApi;
    }

    ContactsApi contactsApi;
    FindContactByTagContract.View2 view;
    List<TagEntity> type1Tags;
    List<TagEntity> type2Tags;

    public void loadTags(int type){
        HttpHelper.ResponseREST(contactsApi.requestOccupationTagList(type), new Callback<TagEntity[]>() {
            // Copies the requested type into the callback, so the response is filed under that
            // type even if currentType changes meanwhile.
            int loadType = type;
            @Override
            public void invoke(TagEntity[] o) {
                // A response that arrives with no view is dropped without caching, so the next
                // call requests it again.
                if(view==null){
                    return;
                }


                List<TagEntity> tags = new ArrayList<>(Arrays.asList(o));
                if(loadType == 1){
                    type1Tags=tags;
                    view.appendTags(type1Tags);
                }else {
                    type2Tags = tags;
                    view.showTags(type2Tags);
                }
            }
        },null);
    }

    @Override
    public void refresh() {
        if(currentType==1){
            view.showFilteredTags(type1Tags);
        }else {
            view.showFilteredTags(type2Tags);
        }
    }




    @Override
    public void attachView(BaseView view) {
        this.view = (FindContactByTagContract.View2) view;
    }

    @Override
    public void loadTags() {
        currentType=1;
        // An empty cached list counts as not loaded and triggers a new request.
        if(type1Tags==null||type1Tags.size()==0){
            loadTags(1);
        }else {
            view.appendTags(type1Tags);
        }
    }

    @Override
    public void detachView() {
        view=null;
    }




    @Override
    public void loadNextPage() {
        currentType=2;
        if(type2Tags==null||type2Tags.size()==0){
            loadTags(2);
        }else {
            view.showTags(type2Tags);
        }
    }

    @Override
    public void searchByTag(String tag) {
        List<TagEntity>tags;
        if(this.currentType==1){
            tags=type1Tags;
        }else {
            tags=type2Tags;
        }
        // Every tag whose id equals the given tag produces a showPageInfo call with the current
        // type and its index. For ids x, y, x and tag x, the view gets indexes 0 and 2.
        for(int i=0;i<tags.size();i++){
            if(tag.equals(tags.get(i).id)){
                if(view!=null){
                    view.showPageInfo(currentType,i);
                }
            }
        }
    }

}
