/*
 * Defines the settings view that shows the hr_apply and msg_apply entries, and the presenter that
 * loads them, creates or patches one, and is attached to and detached from that view.
 */
package com.gallerio.industry_service.user.mankeep;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.user.data.SettingEntity;

public interface MySettingManKeepContract {

  interface View2 extends BaseView {

    void showHrApplySetting(SettingEntity hrApplySetting);

    void showMsgApplySetting(SettingEntity msgApplySetting);
  }

  interface Presenter {

    void attachView(View2 view);

    void detachView();

    void loadSettings();

    void createSetting(SettingEntity setting);

    void patchSetting(SettingEntity setting);
  }
}
