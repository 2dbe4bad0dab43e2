/*
 * Defines the directory's view and presenter pair. The fragment shows org lists and the VIP
 * button, and the presenter loads pages, follows orgs, applies for contacts and supplies the tab
 * types.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import android.app.Activity;

import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.OrgTypeEntity;

import java.util.List;

public interface YellowPageContract {
    interface View2 {
        /**
         * orgs is the list built up across all loaded pages, and totalCount is the total reported
         * by the server's last response.
         */
        void showOrgList(List<OrgInfoEntity> orgs,int totalCount );
        void setVipButtonVisible(boolean visible);
        Activity getActivity();
        void showToast(String message);
        String getString(int res);
    }

    interface Presenter {
        void attachView(View2 view);
        void checkVip();
        void followOrg(OrgInfoEntity data);
        void applyContact(OrgInfoEntity data);
        void detachView();
        void setOrgType(OrgTypeEntity type);
        OrgTypeEntity[] getOrgTypes();
        void loadPage(int pageIndex);
        void updateOrgInfo(OrgInfoEntity org);
    }
}
