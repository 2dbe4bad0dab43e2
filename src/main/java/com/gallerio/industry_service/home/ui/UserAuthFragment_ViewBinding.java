/*
 * Binds UserAuthFragment's annotated view fields and click methods against a root view, then
 * undoes the binding. The constructor looks up each required view, assigns it to the fragment and
 * attaches debounced click listeners that call the fragment's handler methods. Clickable views are
 * also kept here so that unbind can detach their listeners after clearing the fragment's fields.
 */
package com.gallerio.industry_service.home.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class UserAuthFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UserAuthFragment target;

  /**
   * The clickable views are held only so that unbind can remove their listeners.
   */
  private View viewScan;

  private View viewFinishTips;

  private View viewHeadPortrait;

  private View viewMySetup;

  private View viewLogout;

  @UiThread
  public UserAuthFragment_ViewBinding(final UserAuthFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // error message names the field.
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.username_auth_user, "field 'userNameView'", TextView.class);
    target.userTypeView = Utils.findRequiredViewAsType(source, R.id.user_type_auth_user, "field 'userTypeView'", TextView.class);
    target.accountView = Utils.findRequiredViewAsType(source, R.id.account_user_auth, "field 'accountView'", TextView.class);
    target.idCardNumView = Utils.findRequiredViewAsType(source, R.id.idcard_num_user_auth, "field 'idCardNumView'", TextView.class);
    target.idCardTypeView = Utils.findRequiredViewAsType(source, R.id.idcard_type_user_auth, "field 'idCardTypeView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_user_auth, "field 'phoneView'", TextView.class);
    // The view found here is kept in `view`, so the same instance is cast into the field and also
    // given the click listener.
    target.btnScan = Utils.castView(view = Utils.findRequiredView(source, R.id.scanning_auth_user, "field 'btnScan' and method 'onClickedScan'"), R.id.scanning_auth_user, "field 'btnScan'", ImageButton.class);
    viewScan =view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedScan();
      }
    });
    target.maskView = Utils.findRequiredViewAsType(source, R.id.mask_tips, "field 'maskView'", ImageView.class);
    target.btnFinishTips = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_finish_tips, "field 'btnFinishTips' and method 'onClickFinishTips'"), R.id.btn_finish_tips, "field 'btnFinishTips'", Button.class);
    viewFinishTips =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFinishTips(v);
      }
    });
    target.tipsView = Utils.findRequiredViewAsType(source, R.id.tips_auth_user, "field 'tipsView'", TextView.class);
    target.RootView = Utils.findRequiredView(source, R.id.auth_user_root, "field 'RootView'");
    target.headPortraitView = Utils.castView(view = Utils.findRequiredView(source, R.id.head_portrait_auth_user, "field 'headPortraitView' and method 'onClickUserInfo'"), R.id.head_portrait_auth_user, "field 'headPortraitView'", ImageView.class);
    viewHeadPortrait =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserInfo();
      }
    });
    // The settings and logout buttons are bound only for clicks; the fragment has no fields for
    // them.
    viewMySetup = view = Utils.findRequiredView(source, R.id.btn_my_setup_auth_user, "method 'onClickMySettingUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMySettingUser(v);
      }
    });
    viewLogout = view = Utils.findRequiredView(source, R.id.btn_logout_auth_user, "method 'onClickedLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a repeated call throws IllegalStateException. The fields are
    // then nulled and the listeners removed, so the views no longer reach the fragment.
    UserAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameView = null;
    target.userTypeView = null;
    target.accountView = null;
    target.idCardNumView = null;
    target.idCardTypeView = null;
    target.phoneView = null;
    target.btnScan = null;
    target.maskView = null;
    target.btnFinishTips = null;
    target.tipsView = null;
    target.RootView = null;
    target.headPortraitView = null;

    viewScan.setOnClickListener(null);
    viewScan = null;
    viewFinishTips.setOnClickListener(null);
    viewFinishTips = null;
    viewHeadPortrait.setOnClickListener(null);
    viewHeadPortrait = null;
    viewMySetup.setOnClickListener(null);
    viewMySetup = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
