/*
 * Connects MySettingStrengthActivity's five entry views to views looked up by id under a root
 * view. Each entry gets a debouncing click listener that calls its own handler. Every view is also
 * kept in a private field, so unbind can remove the listeners after the activity's fields are
 * nulled. The layout must already be set before construction.
 */
package com.gallerio.industry_service.user.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MySettingStrengthActivity_ViewBinding implements Unbinder {
  private MySettingStrengthActivity target;

  private View certView;

  private View performanceView;

  private View licenseView;

  private View goodView;

  private View experienceView;

  @UiThread
  public MySettingStrengthActivity_ViewBinding(MySettingStrengthActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingStrengthActivity_ViewBinding(final MySettingStrengthActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws with a message naming the field and handler if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_cert, "field 'rl_cert' and method 'onClickCert'");
    target.rl_cert = view;
    // Stored separately because the shared local variable is reassigned for each of the five
    // views.
    certView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCert(v);
      }
    });
    // The same steps repeat for each entry: look up the view, assign the activity field, keep a
    // private copy, attach a listener.
    view = Utils.findRequiredView(source, R.id.ly_performance, "field 'ly_performance' and method 'onClickPerformance'");
    target.ly_performance = view;
    performanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPerformance(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_license, "field 'ly_license' and method 'onClickLicense'");
    target.ly_license = view;
    licenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLicense(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_good, "field 'ly_good' and method 'onClickGood'");
    target.ly_good = view;
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGood(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_experience, "field 'ly_experience' and method 'onClickExperience'");
    target.ly_experience = view;
    experienceView = view;
    // The last listener routes to onClickExperience, completing the five-entry pairing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExperience(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingStrengthActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released along with this binding.
    target.rl_cert = null;
    target.ly_performance = null;
    target.ly_license = null;
    target.ly_good = null;
    target.ly_experience = null;

    // Listeners are removed through the private copies, because the activity's fields are already
    // null.
    certView.setOnClickListener(null);
    certView = null;
    performanceView.setOnClickListener(null);
    performanceView = null;
    licenseView.setOnClickListener(null);
    licenseView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    experienceView.setOnClickListener(null);
    experienceView = null;
  }
}
