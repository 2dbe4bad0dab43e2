/*
 * Presenter for one apply's detail screen. loadApplyDetail stores the simple entity and requests
 * the apply info into applyDetailEntity. It then requests the creator's org or person page,
 * depending on page_type, without relying on the apply-info result, and shows that page through
 * the view. approve sends a review for the stored apply id and notifies the view on Status 1.
 * Callbacks check the view for null, so responses that arrive after detachView are dropped.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.user.data.ContactApplyDetailEntity;
import com.gallerio.industry_service.user.data.ContactApplySimpleEntity;
import com.gallerio.industry_service.user.data.ReviewApplyContactDto;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

public class ContactApplyDetailPresenterImpl implements ContactApplyDetailContract.Presenter {
    ContactsApi contactsApi ;
    UserApi userApi;

    ContactApplyDetailContract.View2 view;
    /**
     * Read by loadOrgPageDetail and loadPersonPageDetail for create_user_code; loadApplyDetail
     * sets it, so those two must run after it.
     */
    ContactApplySimpleEntity applySimpleEntity;
    /**
     * Stays null until the apply-info response arrives, and stays null if that request fails,
     * since no error handler is passed.
     */
    ContactApplyDetailEntity applyDetailEntity;

    public ContactApplyDetailPresenterImpl(ContactsApi contactsApi, UserApi userApi) {
        this.contactsApi = contactsApi;
        this.userApi = userApi;
    }

    @Override
    public void attachView(ContactApplyDetailContract.View2 view) {
        this.view = view;
    }

    void loadOrgPageDetail(){
        // The view may be detached before this response arrives, so it is checked before use.
        HttpHelper.ResponseREST(userApi.getOrgPageDetail(applySimpleEntity.create_user_code),entity -> {
            if(view !=null){
                view.showContactDetail(entity);
            }
        },null);
    }

    /**
     * Mirrors loadOrgPageDetail but requests the person page for the creator's code.
     */
    void loadPersonPageDetail(){
        HttpHelper.ResponseREST(userApi.getPersonPageDetail(applySimpleEntity.create_user_code),entity -> {
            if(view !=null){
                view.showContactDetail(entity);
            }
        },null);
    }


    @Override
    public void detachView() {
        this.view =null;
    }

    @Override
    public void loadApplyDetail(ContactApplySimpleEntity simpleEntity) {
        this.applySimpleEntity = simpleEntity;
        HttpHelper.ResponseREST(contactsApi.getApplyInfo(simpleEntity.create_user_code),(entity)->{
            applyDetailEntity = entity;
        },null);

        // page_type 2 selects the org page; every other value, including an unknown one, falls
        // through to the person page.
        if(simpleEntity.page_type ==2){
            loadOrgPageDetail();
        }else{
            loadPersonPageDetail();
        }

    }

    @Override
    public void approve() {
        // Blocks approval while the apply info has not yet arrived and shows a retry toast
        // instead.
        if(applyDetailEntity ==null){
            view.showToast("操作失败，请稍后重试");
            return;
        }

        ReviewApplyContactDto reviewApplyContactDto = new ReviewApplyContactDto();
        reviewApplyContactDto.review_result = 3;
        HttpHelper.ResponseRESTEmptyItem(contactsApi.verifyApply(applyDetailEntity.id,reviewApplyContactDto),(res)->{
            // Only Status 1 reaches the view; other statuses and request errors produce no
            // feedback.
            if(res.Status ==1){
                if(view !=null){
                    view.onApproveSuccess();
                }
            }

        },null);
    }


}
