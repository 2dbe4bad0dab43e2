/*
 * Binds UserFragment's views from an inflated layout, wires their clicks to the fragment's handler
 * methods, and undoes both in unbind. The constructor looks up each id in source and stores the
 * view into the fragment's field, with a cast where the field is typed. For clickable views it
 * also keeps the view in a private field so unbind can detach the listener later. Construction
 * needs a layout containing every id, and unbind must be called once, after which the fragment's
 * bound fields are null.
 */
package com.gallerio.industry_service.user.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null and uses that as its guard against a second
   * call.
   */
  private UserFragment target;

  /**
   * Each view field below holds a view that received a click listener and exists only so unbind
   * can clear that listener and drop the reference. Views bound without a listener get no field
   * here.
   */
  private View btnMyMessageView;

  private View btnMyWorkView;

  private View btnMyExamView;

  private View btnMyCollectView;

  private View btnMyEventView;

  private View btnMyFollowView;

  private View linkMyFollowView;

  private View btnMyPeopleView;

  private View linkMyPeopleView;

  private View btnMyServersView;

  private View btnMyStrengthView;

  private View btnInvateView;

  private View btnMyRecruitView;

  private View btnServiceCenterView;

  private View btnMySetupView;

  private View btnSignRecordView;

  private View headPortraitUserView;

  private View scanningHomeView;

  private View btnMyApplyJobView;

  private View btnVideoSurveillanceView;

  private View userInfoLayoutView;

  private View btnBusinessCooperationView;

  private View btnMyFansView;

  private View layoutUserAboutAppView;

  /**
   * Every lookup goes through Utils.findRequiredView, which throws IllegalStateException naming
   * the description string when the id is absent. A layout missing any of these ids therefore
   * fails here rather than later with a null field.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step; it is used for the TextView fields that
    // need no click handler.
    target.username_user = Utils.findRequiredViewAsType(source, R.id.username_user, "field 'username_user'", TextView.class);
    // user_qrcode and img_user_qrcode are stored as plain View, so no cast is needed and nothing
    // is wired to them.
    target.user_qrcode = Utils.findRequiredView(source, R.id.user_qrcode, "field 'user_qrcode'");
    target.img_user_qrcode = Utils.findRequiredView(source, R.id.img_user_qrcode, "field 'img_user_qrcode'");
    // view is reused for each clickable lookup, and every block follows the same order: find,
    // assign to the fragment, remember locally, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_my_message, "field 'btn_my_message' and method 'onClickMyMessage'");
    target.btn_my_message = view;
    btnMyMessageView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread resets its shared
    // enabled flag, so a quick double tap on this or any other bound button runs a handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyMessage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_work, "field 'btn_my_work' and method 'onClickMyWork'");
    target.btn_my_work = view;
    btnMyWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyWork(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_exam, "field 'btn_my_exam' and method 'onClickMyExam'");
    target.btn_my_exam = view;
    btnMyExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyExam(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_collect, "field 'btn_my_collect' and method 'onClickMyCollect'");
    target.btn_my_collect = view;
    btnMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyCollect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_event, "field 'btn_my_event' and method 'onClickMyEvent'");
    target.btn_my_event = view;
    btnMyEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_follow, "field 'btn_my_follow' and method 'onClickMyFollow'");
    target.btn_my_follow = view;
    btnMyFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyFollow(v);
      }
    });
    // link_my_follow routes to the same onClickMyFollow as btn_my_follow. Each view still gets its
    // own listener field so unbind can clear both.
    view = Utils.findRequiredView(source, R.id.link_my_follow, "field 'link_my_follow' and method 'onClickMyFollow'");
    target.link_my_follow = view;
    linkMyFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyFollow(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_people, "field 'btn_my_people' and method 'onClickMyPeople'");
    target.btn_my_people = view;
    btnMyPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyPeople(v);
      }
    });
    // Same pairing as the follow views: link_my_people and btn_my_people both call
    // onClickMyPeople.
    view = Utils.findRequiredView(source, R.id.link_my_people, "field 'link_my_people' and method 'onClickMyPeople'");
    target.link_my_people = view;
    linkMyPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyPeople(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_servers, "field 'btn_my_servers' and method 'onClickMyServers'");
    target.btn_my_servers = view;
    btnMyServersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyServers(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_strength, "field 'btn_my_strength' and method 'onClickMyStrength'");
    target.btn_my_strength = view;
    btnMyStrengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyStrength(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invate, "field 'btn_invate' and method 'onClickSettingInvate'");
    target.btn_invate = view;
    btnInvateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettingInvate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_recruit, "field 'btn_my_recruit' and method 'onClickRecruit'");
    target.btn_my_recruit = view;
    btnMyRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRecruit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service_center, "field 'btn_service_center' and method 'onClickServersCenter'");
    target.btn_service_center = view;
    btnServiceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickServersCenter(v);
      }
    });
    // btn_my_setup calls onClickMySettingUser, while btn_business_cooperation further down calls
    // the differently named onClickSettingUser; these are two separate methods.
    view = Utils.findRequiredView(source, R.id.btn_my_setup, "field 'btn_my_setup' and method 'onClickMySettingUser'");
    target.btn_my_setup = view;
    btnMySetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMySettingUser(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_record, "field 'btn_sign_record' and method 'onClickSignRecord'");
    target.btn_sign_record = view;
    btnSignRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSignRecord(v);
      }
    });
    // btn_sign_in is bound as a field only, so nothing here reacts to its clicks and unbind has no
    // listener to clear for it.
    target.btn_sign_in = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btn_sign_in'");
    view = Utils.findRequiredView(source, R.id.head_portrait_user, "field 'head_portrait_user' and method 'onClickheadPortrait'");
    // For typed fields the raw view is found first and then cast with castView. The listener is
    // attached to the same View object the fragment holds as an ImageButton.
    target.head_portrait_user = Utils.castView(view, R.id.head_portrait_user, "field 'head_portrait_user'", ImageButton.class);
    headPortraitUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickheadPortrait(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanning_home, "field 'scanning_home' and method 'onClickScan'");
    target.scanning_home = Utils.castView(view, R.id.scanning_home, "field 'scanning_home'", ImageButton.class);
    scanningHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScan(v);
      }
    });
    target.integral_num = Utils.findRequiredViewAsType(source, R.id.integral_num, "field 'integral_num'", TextView.class);
    target.myhrnum = Utils.findRequiredViewAsType(source, R.id.myhrnum, "field 'myhrnum'", TextView.class);
    target.myfollownum = Utils.findRequiredViewAsType(source, R.id.myfollownum, "field 'myfollownum'", TextView.class);
    target.myfansnum = Utils.findRequiredViewAsType(source, R.id.myfansnum, "field 'myfansnum'", TextView.class);
    // The field name btnMyApplyJob differs from the id btn_my_apply_job; the description string
    // records the field so a failed lookup or cast names it.
    view = Utils.findRequiredView(source, R.id.btn_my_apply_job, "field 'btnMyApplyJob' and method 'onClickApplyJob'");
    target.btnMyApplyJob = Utils.castView(view, R.id.btn_my_apply_job, "field 'btnMyApplyJob'", RelativeLayout.class);
    btnMyApplyJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClickApplyJob takes no argument, so the clicked view v is not forwarded, unlike most
        // handlers above.
        target.onClickApplyJob();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_surveillance, "field 'btnVideoSurveillance' and method 'onClickVideoSurveillance'");
    target.btnVideoSurveillance = view;
    btnVideoSurveillanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideoSurveillance(v);
      }
    });
    // The id msg_num_user_fragment is stored under the field msgNumView and has no click handler.
    target.msgNumView = Utils.findRequiredViewAsType(source, R.id.msg_num_user_fragment, "field 'msgNumView'", TextView.class);
    // From here on, views are wired for clicks only. The fragment has no field for them, so the
    // description names just the method and unbind only clears the listener.
    view = Utils.findRequiredView(source, R.id.user_info_layout, "method 'onClickMyCardLink'");
    userInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyCardLink(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_business_cooperation, "method 'onClickSettingUser'");
    btnBusinessCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettingUser(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_fans, "method 'onClickedMyFans'");
    btnMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClickedMyFans also takes no view argument.
        target.onClickedMyFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_about_app, "method 'onClickAboutApp'");
    layoutUserAboutAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAboutApp(v);
      }
    });
  }

  /**
   * Reverses the constructor. It fails fast if already unbound, clears the fragment's view fields
   * so they no longer point into the view hierarchy, then removes each listener and drops the
   * local reference. CallSuper means any subclass override must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // A second call throws because the first one nulled target, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so an exception later in this method still leaves the
    // binding marked as unbound.
    this.target = null;

    // Every field set in the constructor is nulled here, including btn_sign_in, which had no
    // listener. A field added to the constructor needs a matching line here.
    target.username_user = null;
    target.user_qrcode = null;
    target.img_user_qrcode = null;
    target.btn_my_message = null;
    target.btn_my_work = null;
    target.btn_my_exam = null;
    target.btn_my_collect = null;
    target.btn_my_event = null;
    target.btn_my_follow = null;
    target.link_my_follow = null;
    target.btn_my_people = null;
    target.link_my_people = null;
    target.btn_my_servers = null;
    target.btn_my_strength = null;
    target.btn_invate = null;
    target.btn_my_recruit = null;
    target.btn_service_center = null;
    target.btn_my_setup = null;
    target.btn_sign_record = null;
    target.btn_sign_in = null;
    target.head_portrait_user = null;
    target.scanning_home = null;
    target.integral_num = null;
    target.myhrnum = null;
    target.myfollownum = null;
    target.myfansnum = null;
    target.btnMyApplyJob = null;
    target.btnVideoSurveillance = null;
    target.msgNumView = null;

    // Removing each listener drops that anonymous listener's reference to the fragment, which it
    // captured as target. Views that only had listeners, such as user_info_layout, are cleared
    // here too.
    btnMyMessageView.setOnClickListener(null);
    btnMyMessageView = null;
    btnMyWorkView.setOnClickListener(null);
    btnMyWorkView = null;
    btnMyExamView.setOnClickListener(null);
    btnMyExamView = null;
    btnMyCollectView.setOnClickListener(null);
    btnMyCollectView = null;
    btnMyEventView.setOnClickListener(null);
    btnMyEventView = null;
    btnMyFollowView.setOnClickListener(null);
    btnMyFollowView = null;
    linkMyFollowView.setOnClickListener(null);
    linkMyFollowView = null;
    btnMyPeopleView.setOnClickListener(null);
    btnMyPeopleView = null;
    linkMyPeopleView.setOnClickListener(null);
    linkMyPeopleView = null;
    btnMyServersView.setOnClickListener(null);
    btnMyServersView = null;
    btnMyStrengthView.setOnClickListener(null);
    btnMyStrengthView = null;
    btnInvateView.setOnClickListener(null);
    btnInvateView = null;
    btnMyRecruitView.setOnClickListener(null);
    btnMyRecruitView = null;
    btnServiceCenterView.setOnClickListener(null);
    btnServiceCenterView = null;
    btnMySetupView.setOnClickListener(null);
    btnMySetupView = null;
    btnSignRecordView.setOnClickListener(null);
    btnSignRecordView = null;
    headPortraitUserView.setOnClickListener(null);
    headPortraitUserView = null;
    scanningHomeView.setOnClickListener(null);
    scanningHomeView = null;
    btnMyApplyJobView.setOnClickListener(null);
    btnMyApplyJobView = null;
    btnVideoSurveillanceView.setOnClickListener(null);
    btnVideoSurveillanceView = null;
    userInfoLayoutView.setOnClickListener(null);
    userInfoLayoutView = null;
    btnBusinessCooperationView.setOnClickListener(null);
    btnBusinessCooperationView = null;
    btnMyFansView.setOnClickListener(null);
    btnMyFansView = null;
    layoutUserAboutAppView.setOnClickListener(null);
    layoutUserAboutAppView = null;
  }
}
