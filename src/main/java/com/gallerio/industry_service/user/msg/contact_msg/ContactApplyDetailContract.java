/*
 * Declares the two roles of the apply detail screen. The presenter is attached to a View2, loads
 * an apply's detail from a simple entity and approves it. The view shows the resulting contact and
 * is told when approval succeeds.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.user.data.ContactApplySimpleEntity;

public interface ContactApplyDetailContract {
    interface Presenter  {
        void attachView(View2 view);

        void detachView();

        void loadApplyDetail(ContactApplySimpleEntity simpleEntity);

        void approve();
    }

    interface View2  extends BaseView {
        void showContactDetail(ContactEntity entity);

        void onApproveSuccess();
    }

}
