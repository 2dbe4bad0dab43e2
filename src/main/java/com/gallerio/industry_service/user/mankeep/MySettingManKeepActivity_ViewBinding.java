/*
 * Links a MySettingManKeepActivity to its layout. The job label text and its arrow image both
 * forward debounced clicks to onClickUserBriefLink, and the two switches forward every checked
 * change to onMankeepCheckedChanged and onMsgCheckedChanged. Each view is looked up once, cast to
 * its field type and stored on the activity. Each view is also kept here so unbind can detach its
 * listener. unbind clears everything once and throws if it is called again.
 */
package com.gallerio.industry_service.user.mankeep;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MySettingManKeepActivity_ViewBinding implements Unbinder {
  private MySettingManKeepActivity target;

  private View titleJobLableView;

  private View imgJobLableArrowView;

  private View swfAcceptMankeepView;

  private View swfAcceptMsgView;

  @UiThread
  public MySettingManKeepActivity_ViewBinding(MySettingManKeepActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingManKeepActivity_ViewBinding(final MySettingManKeepActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_job_lable, "field 'title_job_lable' and method 'onClickUserBriefLink'");
    // Casts the view already found instead of looking it up again; a wrong type fails with a
    // message naming the field.
    target.title_job_lable = Utils.castView(view, R.id.title_job_lable, "field 'title_job_lable'", TextView.class);
    titleJobLableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserBriefLink(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_job_lable_arrow, "field 'img_job_lable_arrow' and method 'onClickUserBriefLink'");
    target.img_job_lable_arrow = Utils.castView(view, R.id.img_job_lable_arrow, "field 'img_job_lable_arrow'", ImageView.class);
    imgJobLableArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserBriefLink(v);
      }
    });
    // The switches get a checked-change listener, not a click listener, so setChecked calls from
    // code reach the handlers as well as user taps.
    view = Utils.findRequiredView(source, R.id.swf_accept_mankeep, "field 'swf_accept_mankeep' and method 'onMankeepCheckedChanged'");
    target.swf_accept_mankeep = Utils.castView(view, R.id.swf_accept_mankeep, "field 'swf_accept_mankeep'", Switch.class);
    swfAcceptMankeepView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onMankeepCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.swf_accept_msg, "field 'swf_accept_msg' and method 'onMsgCheckedChanged'");
    target.swf_accept_msg = Utils.castView(view, R.id.swf_accept_msg, "field 'swf_accept_msg'", Switch.class);
    swfAcceptMsgView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onMsgCheckedChanged(button, isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingManKeepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_job_lable = null;
    target.img_job_lable_arrow = null;
    target.swf_accept_mankeep = null;
    target.swf_accept_msg = null;

    // Listeners are cleared on the views themselves, so a switch listener that the activity
    // replaced later is removed the same way.
    titleJobLableView.setOnClickListener(null);
    titleJobLableView = null;
    imgJobLableArrowView.setOnClickListener(null);
    imgJobLableArrowView = null;
    ((CompoundButton) swfAcceptMankeepView).setOnCheckedChangeListener(null);
    swfAcceptMankeepView = null;
    ((CompoundButton) swfAcceptMsgView).setOnCheckedChangeListener(null);
    swfAcceptMsgView = null;
  }
}
