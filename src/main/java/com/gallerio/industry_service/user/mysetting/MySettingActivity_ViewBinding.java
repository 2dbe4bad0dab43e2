/*
 * Connects MySettingActivity's annotated fields to views under a root view and routes clicks on
 * seven rows and buttons to its handlers through debouncing listeners. Each clickable view is also
 * held in a private field so unbind can clear the activity's references first and then detach
 * every listener. Lookup is strict: an id missing from the layout stops binding with an error that
 * names the field or method.
 */
package com.gallerio.industry_service.user.mysetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity activity;

  private View userView;

  private View orgView;

  private View logoutView;

  private View userHeadView;

  private View accountView;

  private View peopleView;

  private View verifiedView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity activity) {
    // The decor view holds the content set by setContentView, so binding must happen after the
    // layout is set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity activity, View source) {
    this.activity = activity;

    View view;
    // The typed lookup also casts to ImageView; a view of another class fails with an error naming
    // this field.
    activity.head_portrait_user = Utils.findRequiredViewAsType(source, R.id.head_portrait_user, "field 'head_portrait_user'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_about_user, "field 'layout_about_user' and method 'onClickAboutUser'");
    activity.layout_about_user = view;
    userView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap opens a page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickAboutUser(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_org, "field 'layout_about_org' and method 'onClickAboutOrg'");
    activity.layout_about_org = view;
    orgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickAboutOrg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClickLogout'");
    activity.btnLogout = view;
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickLogout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_head, "field 'layout_user_head' and method 'onClickUserHead'");
    activity.layout_user_head = view;
    userHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickUserHead(p0);
      }
    });
    // settingRoot has no click handler, so no listener field is kept for it; the activity uses it
    // only as the anchor for the avatar popup.
    activity.settingRoot = Utils.findRequiredView(source, R.id.setting_root, "field 'settingRoot'");
    view = Utils.findRequiredView(source, R.id.layout_about_account, "field 'layout_about_account' and method 'onClickAboutAccount'");
    activity.layout_about_account = view;
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickAboutAccount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_people, "field 'layout_about_people' and method 'onClickAboutPeople'");
    activity.layout_about_people = view;
    peopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickAboutPeople(p0);
      }
    });
    activity.verified_result = Utils.findRequiredViewAsType(source, R.id.verified_result, "field 'verified_result'", TextView.class);

    // The verification row is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.user_info_verified, "method 'onClickVerified'");
    verifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickVerified();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = activity;
    // Stops a second unbind, which would otherwise reach listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Each of the nine fields set in the constructor is nulled, so the activity no longer holds
    // any bound view.
    target.head_portrait_user = null;
    target.layout_about_user = null;
    target.layout_about_org = null;
    target.btnLogout = null;
    target.layout_user_head = null;
    target.settingRoot = null;
    target.layout_about_account = null;
    target.layout_about_people = null;
    target.verified_result = null;

    // Each of the seven clickable views has its listener removed, which also drops the listener's
    // hold on the activity.
    userView.setOnClickListener(null);
    userView = null;
    orgView.setOnClickListener(null);
    orgView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    peopleView.setOnClickListener(null);
    peopleView = null;
    verifiedView.setOnClickListener(null);
    verifiedView = null;
  }
}
