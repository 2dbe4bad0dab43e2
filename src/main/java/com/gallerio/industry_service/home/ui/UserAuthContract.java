/*
 * Declares the user authentication screen. The presenter loads profile data, uploads a file,
 * fetches image bytes and tracks whether a scan tip was shown; the view receives each profile
 * field through its own setter.
 */
package com.gallerio.industry_service.home.ui;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;

import java.io.File;

public interface UserAuthContract {
    interface Presenter extends BasePresenter
    {
        void loadUserInfo();
        void uploadFile(File file, Callback callback);
        void fetchAuthResult(Callback<byte[]> callback);
        boolean isScanTipShown();
        void  markScanTipShown();
    }
    interface View2 extends BaseView
    {
        void setUserName(String name);
        void setIdNumber(String name);
        void setIdType(String name);
        void setPhone(String name);
        void setMaskedIdNumber(String name);
        void showScanTips();
        void setUserType(String name);
    }

}
