/*
 * Pairs the reservations web screen, which can reload its page, with a presenter that starts a VIP
 * purchase from a view.
 */
package com.gallerio.industry_service.user.reservations;

import android.view.View;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;

public interface MyReservationsContract {
    interface View2 extends BaseView{
        void reloadContent();
    }
    interface Presenter extends BasePresenter{
        void buyVip(View view);
    }
}
