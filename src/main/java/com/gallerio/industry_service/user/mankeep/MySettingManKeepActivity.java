/*
 * Settings screen with two switches backed by server settings keyed hr_apply and msg_apply.
 * onCreate injects and attaches the presenter, then loadSettings fills the switches through
 * showHrApplySetting and showMsgApplySetting. Toggling a switch writes cfg_value "1" for on or "2"
 * for off into the held SettingEntity and sends it: createSetting when none is held yet,
 * patchSetting otherwise. The presenter's reply comes back through the same show methods, which
 * replace the held entity with the returned one.
 */
package com.gallerio.industry_service.user.mankeep;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.user.data.SettingEntity;

import javax.inject.Inject;

@Route(path = "/gallerio/mysettingmankeep")
public class MySettingManKeepActivity extends IBaseActivity implements MySettingManKeepContract.View2 {

  @Inject
  MySettingManKeepContract.Presenter presenter;

  @BindView(R.id.title_job_lable) TextView title_job_lable;
  @BindView(R.id.img_job_lable_arrow) ImageView img_job_lable_arrow;

  @BindView(R.id.swf_accept_mankeep) Switch swf_accept_mankeep;
  @BindView(R.id.swf_accept_msg) Switch swf_accept_msg;

  /**
   * Null until a setting is loaded or first toggled; null is what selects create over patch.
   */
  SettingEntity hrApplySetting;
  SettingEntity msgApplySetting;

  @Override
  public void showHrApplySetting(SettingEntity setting) {
    // detach the listener so updating the switch does not send the setting again
    swf_accept_mankeep.setOnCheckedChangeListener(null);
    // Any cfg_value other than "2" shows as on, for example "1" or an unknown value; only "2"
    // turns the switch off.
    swf_accept_mankeep.setChecked(true);
    // Keeps the server's entity, with its id, so the next toggle patches it rather than creating a
    // new one.
    hrApplySetting = setting;
    if(setting.cfg_value.equals("2")) {
      swf_accept_mankeep.setChecked(false);
    }
    // The method reference replaces the listener bound at setup but calls the same handler.
    swf_accept_mankeep.setOnCheckedChangeListener(this::onMankeepCheckedChanged);
  }

  @Override
  public void showMsgApplySetting(SettingEntity setting) {
    swf_accept_msg.setOnCheckedChangeListener(null);
    swf_accept_msg.setChecked(true);
    msgApplySetting = setting;
    if(setting.cfg_value.equals("2")) {
      swf_accept_msg.setChecked(false);
    }
    swf_accept_msg.setOnCheckedChangeListener(this::onMsgCheckedChanged);
  }

  @OnClick({R.id.title_job_lable, R.id.img_job_lable_arrow})
  public void onClickUserBriefLink(View v) {
    this.navigate("/gallerio/occupation_setting");
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_setting_mankeep);
    initToolbar("人脉设置", true);
    setStatusBarWhite();


    ActivityComponentImpl.builder().appComponent(((GallerioApp) getApplication()).getAppComponent()).build().inject(this);

    presenter.attachView(this);

    // loadSettings is called only after attachView, so its replies have a view to reach.
    presenter.loadSettings();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    presenter = null;
  }


  @OnCheckedChanged(R.id.swf_accept_mankeep)
  public void onMankeepCheckedChanged(CompoundButton button, boolean isChecked) {
    boolean isCreate = false;
    if(hrApplySetting == null) {
      // With no held entity, a new one is built and sent with createSetting; the reply then
      // replaces this object through showHrApplySetting.
      hrApplySetting = new SettingEntity();
      isCreate = true;
    }
    hrApplySetting.cfg_key = "hr_apply";
    if(isChecked) {
      hrApplySetting.cfg_value = "1";
    } else {
      hrApplySetting.cfg_value = "2";
    }
    // cfg_type and status_code are set to 1 on every send, for create and patch alike.
    hrApplySetting.cfg_type = 1;
    hrApplySetting.status_code = 1;
    if(isCreate) {
      presenter.createSetting(hrApplySetting);
    } else {
      presenter.patchSetting(hrApplySetting);
    }
  }

  @OnCheckedChanged(R.id.swf_accept_msg)
  public void onMsgCheckedChanged(CompoundButton button, boolean isChecked) {
    boolean isCreate = false;
    if(msgApplySetting == null) {
      msgApplySetting = new SettingEntity();
      isCreate = true;
    }
    msgApplySetting.cfg_key = "msg_apply";
    if(isChecked) {
      msgApplySetting.cfg_value = "1";
    } else {
      msgApplySetting.cfg_value = "2";
    }
    msgApplySetting.cfg_type = 1;
    msgApplySetting.status_code = 1;
    if(isCreate) {
      presenter.createSetting(msgApplySetting);
    } else {
      presenter.patchSetting(msgApplySetting);
    }
  }
}
