/*
 * Loads an organization contact's info through UserApi and HttpHelper.ResponseREST, keeps it in
 * info, and passes it to the attached view's showDetail. setFollowed and setApplied edit info and
 * set changed, and onFinish then sends info back through returnResult. Calls to either setter
 * before the response arrives are ignored.
 */
package com.gallerio.industry_service.contacts.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

/*
    Name: 企业联系详细信息功能的主持类
 */
public class OrgPageDetailPresenter implements ContactDetailContract.Presenter {
    ContactDetailContract.View2 view;

    UserApi userApi;
    OrgInfoEntity info;
    /**
     * Stays false unless a setter changed info, so finishing without page actions sets no activity
     * result.
     */
    boolean changed = false;

    public OrgPageDetailPresenter(UserApi userApi) {
        this.userApi = userApi;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (ContactDetailContract.View2) view;
    }

    @Override
    public void loadDetail(String id) {
        HttpHelper.ResponseREST(userApi.getOrgPageDetail(id)
                , res -> {
                    info = res;
                    // The view may have been detached by the time the response arrives.
                    if (view != null) view.showDetail(info);
                }, null);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public ContactEntity getEntity() {
        return info;
    }

    @Override
    public void onFinish() {
        if (changed) this.view.returnResult(info);
    }

    @Override
    public void setFollowed(boolean is_follow) {
        if (info == null) return;
        changed = true;
        info.is_follow = is_follow;
    }

    @Override
    public void setApplied(boolean is_apply) {
        if (info == null) return;
        changed = true;
        info.is_apply = is_apply;
    }
}
