/*
 * Declares a reservation presenter that attaches a view and starts a purchase from a clicked View.
 */
package com.gallerio.industry_service.home.ui;

import android.view.View;

public interface ReservationContract {
    interface Presenter
    {
        void attachView(View2 view);
        void detachView();
        void purchase(View view);
    }

    interface View2
    {

    }
}
