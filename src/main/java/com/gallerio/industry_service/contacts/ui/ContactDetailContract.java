/*
 * Pairs a contact detail view with its presenter: the presenter loads a contact by id and hands it
 * to showDetail, records follow and apply changes, and on finish may pass the changed entity back
 * to the view through returnResult.
 */
package com.gallerio.industry_service.contacts.ui;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.ContactEntity;

/*
    Name: 联系详细信息功能的抽象类
 */
public interface ContactDetailContract {
    interface View2 extends BaseView {
        void showDetail(ContactEntity entity);
        void returnResult(ContactEntity entity);
    }

    interface Presenter extends BasePresenter {
        /**
         * 加载详细信息
         * @param id 用户编码
         */
        void loadDetail(String id);

        /**
         * 设置是否已关注
         * @param is_follow true为是，false为否
         */
        void setFollowed(boolean is_follow);

        /**
         * 设置是否已申请添加联系
         * @param is_apply true为是，false为否
         */
        void setApplied(boolean is_apply);

        ContactEntity getEntity();

        void onFinish();
    }
}
