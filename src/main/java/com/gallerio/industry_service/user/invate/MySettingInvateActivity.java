/*
 * Invite settings screen. One button opens a web page at the invite_code path, and another opens
 * InvateDialog, whose entered code goes to the injected presenter. On success the presenter calls
 * showInviteSuccess, which navigates to the success page with a URL built from the h5_service_addr
 * string. The presenter is injected and attached in onCreate, then detached and cleared in
 * onDestroy.
 */
package com.gallerio.industry_service.user.invate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.ui.BasePopupWindow;

import javax.inject.Inject;

@Route(path = "/gallerio/myinvate")
public class MySettingInvateActivity extends IBaseActivity implements InviteContract.View2 {

  @Inject
  InviteContract.Presenter presenter;

  @BindView(R.id.btn_invate_code)
  View btn_invate_code;
  @BindView(R.id.scrollview_invate)
  View scrollview_invate;

  @Override
  public void showToast(String msg) {
    super.showToast(msg);
  }

  @OnClick(R.id.btn_invate_code)
  public void clickInvateCode(View v) {
    WebViewActionDto p = new WebViewActionDto();
    // The resource value is used as a prefix with no separator added, so it must end where the
    // path can follow directly.
    p.url = this.getString(R.string.h5_service_addr) + "invite_code";
    this.navigateWithObject("/gallerio/web_content", p);
  }

  @OnClick(R.id.btn_invate_input)
  public void clickInvateInput(View v) {
    // A new dialog is created on every press and shown over scrollview_invate.
    InvateDialog invateDialog = (InvateDialog) BasePopupWindow.createPopup(this, R.layout.dialog_invate_code, InvateDialog.class);
    invateDialog.showPopup(scrollview_invate,"输入邀请码", true);
    // The callback is set after showPopup; it only has to exist before the dialog's submit button
    // is pressed.
    invateDialog.setCallback(s -> {
      presenter.sendInvite(s);
    });
  }

  @Override
  public void showInviteSuccess() {
    WebViewActionDto p = new WebViewActionDto();
    p.url = this.getString(R.string.h5_service_addr) + "invite_points_scuss";
    this.navigateWithObject("/gallerio/invitesuccess", p);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_setting_invate);
    initToolbar("注册邀请",true);
    setStatusBarWhite();
    // Injection must run before attachView, because presenter stays null until then.
    ActivityComponentImpl.builder().appComponent(((GallerioApp) getApplication()).getAppComponent()).build().inject(this);

    presenter.attachView(this);

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    presenter = null;
  }
}
