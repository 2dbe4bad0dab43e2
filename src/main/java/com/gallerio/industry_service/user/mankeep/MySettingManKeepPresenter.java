/*
 * Reads and writes user settings through UserApi and routes each returned SettingEntity to the
 * view by its cfg_key: hr_apply goes to showHrApplySetting, msg_apply to showMsgApplySetting, and
 * other keys are ignored. Create and patch replies also show one of two toast texts, chosen by
 * whether cfg_value is "1". A reply is dropped when it is null or no view is attached, and no
 * error handler is passed.
 */
package com.gallerio.industry_service.user.mankeep;

import com.gallerio.industry_service.user.data.SettingEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

public class MySettingManKeepPresenter implements MySettingManKeepContract.Presenter {
  UserApi userApi;
  MySettingManKeepContract.View2 view;

  public MySettingManKeepPresenter(UserApi api) {
    userApi = api;
  }

  @Override
  public void attachView(MySettingManKeepContract.View2 view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    this.view = null;
  }

  @Override
  public void loadSettings() {
    HttpHelper.ResponseREST(userApi.getSettingList(),
            settingEntities -> {
              if (settingEntities == null || view == null) {
                return;
              }
              dispatchSettings(settingEntities);
            },
            null);
  }

  @Override
  public void createSetting(SettingEntity setting) {
    HttpHelper.ResponseREST(userApi.createSetting(setting),
            result -> {
              if (result == null || view == null) {
                return;
              }
              if(result.cfg_key.equals("hr_apply")) {
                view.showHrApplySetting(result);
              } else if(result.cfg_key.equals("msg_apply")){
                view.showMsgApplySetting(result);
              }
              // The text follows the returned value, not the request, so the toast matches the
              // server's reply.
              view.showToast((result.cfg_value.equals("1")) ? "启动" : "取消");
            },
            null);
  }

  /**
   * Called only after loadSettings has checked view for null, so it does not check again.
   */
  void dispatchSettings(SettingEntity[] settingEntities) {
    // Entries are handled in array order; if a key appears twice, the later entry is the one the
    // view ends up showing.
    for (int i = 0; i < settingEntities.length; i++) {
      SettingEntity setting = settingEntities[i];
      if(setting.cfg_key.equals("hr_apply")) {
        view.showHrApplySetting(setting);
      } else if(setting.cfg_key.equals("msg_apply")){
        view.showMsgApplySetting(setting);
      }
    }
  }

  @Override
  public void patchSetting(SettingEntity setting) {
    // Uses setting.id as the key, so the entity must carry the id of a stored setting.
    HttpHelper.ResponseREST(userApi.patchSetting(setting.id,setting),
            result -> {
              if (result == null || view == null) {
                return;
              }
              if(result.cfg_key.equals("hr_apply")) {
                view.showHrApplySetting(result);
              } else if(result.cfg_key.equals("msg_apply")){
                view.showMsgApplySetting(result);
              }
              view.showToast((result.cfg_value.equals("1")) ? "启动" : "取消");
            },
            null);
  }
}
