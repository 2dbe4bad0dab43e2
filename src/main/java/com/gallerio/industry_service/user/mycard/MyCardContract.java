/*
 * Defines the contract between the business card screen and its presenter. The view side receives
 * the QR text and contact to show, and the presenter side is attached, asked to load, and then
 * detached.
 */
package com.gallerio.industry_service.user.mycard;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.contacts.data.ContactEntity;

public interface MyCardContract {
    interface View2 extends BaseView {
        /**
         * Receives the raw text to be encoded into a QR image.
         */
        void showQrCode(String code);
        void showContact(ContactEntity item);
    }

    interface Presenter {

        void loadCard();
        void attachView(MyCardContract.View2 view);
        void detachView();
    }
}
