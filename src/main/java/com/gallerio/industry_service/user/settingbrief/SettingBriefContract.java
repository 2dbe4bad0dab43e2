/*
 * Pairs the brief screen's view with its presenter. The view attaches first, then loads or
 * updates, then detaches, and the presenter answers through showBrief and showToast.
 */
package com.gallerio.industry_service.user.settingbrief;

import com.gallerio.Base.BaseView;

public interface SettingBriefContract {

    public interface BriefView extends BaseView{
        public void showBrief(String title,String brief);
        @Override
        public void showToast(String msg);
    }

    public interface BriefPresenter {
        public void attachView(SettingBriefContract.BriefView view);

        public void updateOrgBrief(String title,String brief);

        public void detachView();

        public void loadBrief();

        public void updatePersonBrief(String title,String brief);
    }


}
