/*
 * Declares the VIP purchase screen's contract: the view only reports that membership was granted,
 * and the presenter attaches, detaches and requests membership.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import android.view.View;

import com.gallerio.Base.BaseView;

public interface VipBuyContract {
    interface View2 extends BaseView {
        void showMemberSuccess();
    }

    interface Presenter {
        void attachView(View2 view);
        void detachView();
        void receiveMember(View anchor);
    }
}
