/*
 * Keeps one in-memory applyList for the list screen and pushes it to the attached view after each
 * change. loadApplyList fetches a page and merges it in. deleteApply asks the server to delete the
 * apply message and then removes the entry locally. removeApplyById removes an entry locally
 * without any request. Server callbacks do nothing while no view is attached.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.DeleteApplyMsgDto;
import com.gallerio.industry_service.user.data.ContactApplySimpleEntity;
import com.gallerio.industry_service.user.data.ReviewApplyContactDto;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactApplyMsgPresenter implements ContactApplyMsgContract.Presenter {
    ContactApplyMsgContract.View2 view;
    ContactsApi contactsApi;

    /**
     * The same list object is passed to the view on every update and is never reassigned, only
     * cleared and refilled.
     */
    List<ContactApplySimpleEntity> applyList = new ArrayList<>();

    public ContactApplyMsgPresenter(ContactsApi contactsApi) {
        this.contactsApi = contactsApi;
    }

    @Override
    public void start() {

    }

    @Override
    public void attachView(ContactApplyMsgContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view =null;
    }

    @Override
    public void loadApplyList(int pageIndex) {

        Map<String,Object> map = new HashMap<>();
        map.put("pageindex",pageIndex);
        HttpHelper.ResponseRESTResult(contactsApi.getApplyList(map),response -> {
           if(view !=null){
               // A response with a null Item leaves the list as it was.
               if(response.Item!=null){
                   // Page 1 replaces applyList and later pages are appended to it. total comes
                   // from the server, not from the list size.
                   if(pageIndex==1){
                       applyList.clear();
                   }
                   // No id check is made while appending, so a page other than 1 that is fetched
                   // twice adds its entries twice.
                   applyList.addAll( new ArrayList(Arrays.asList(response.Item)));
                   view.showApplyList(applyList,response.Total);
               }
           }
        },null);
    }

    @Override
    public void deleteApply(ContactApplySimpleEntity entity) {
        ReviewApplyContactDto reviewApplyContactDto = new ReviewApplyContactDto();
        reviewApplyContactDto.review_result = 4;
        // The server request is keyed by the creator's user code, while the local removal below
        // uses the apply's id.
        HttpHelper.ResponseREST(contactsApi.deleteApplyMsg(new DeleteApplyMsgDto(entity.create_user_code)),(res)->{
            if(view !=null){
                removeApplyFromList(entity.id);
                // After a delete or local removal, the count shown is the local list size rather
                // than the server Total used by loadApplyList.
                view.showApplyList(applyList,applyList.size());
            }
        },null);
    }


    @Override
    public void removeApplyById(String id) {
        removeApplyFromList(id);
        if(view !=null)
            view.showApplyList(applyList,applyList.size());
    }

    /**
     * Removes only the first entry whose id matches; an absent id leaves the list unchanged. Each
     * listed entry needs a non-null id, because equals is called on it.
     */
    void removeApplyFromList(String id){
        for(int i=0;i<applyList.size();i++){
            if(applyList.get(i).id.equals(id)){
                applyList.remove(i);
                break;
            }
        }

    }
}
