/*
 * Binds ExamPlanActivity's tab layout and view pager from a root view, which defaults to the
 * window's decor view, and nulls both fields on unbind.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.google.android.material.tabs.TabLayout;

public class ExamPlanActivity_ViewBinding implements Unbinder {
  private ExamPlanActivity target;

  @UiThread
  public ExamPlanActivity_ViewBinding(ExamPlanActivity target) {
    // The one-argument form searches the activity's whole window, so setContentView must already
    // have run when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamPlanActivity_ViewBinding(ExamPlanActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_exam_activity, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.page_exam_activity, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPlanActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
