/*
 * Binds ExamPlanListFragment's refresh layout and list from the fragment's inflated view, and
 * clears both on unbind. Unlike the activity bindings, there is only the two-argument constructor,
 * so the caller must supply the root view.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class ExamPlanListFragment_ViewBinding implements Unbinder {
  private ExamPlanListFragment target;

  @UiThread
  public ExamPlanListFragment_ViewBinding(ExamPlanListFragment target, View source) {
    this.target = target;

    target.swipLayout = Utils.findRequiredViewAsType(source, R.id.swip_exam_plan_list, "field 'swipLayout'", SwipeRefreshLayout.class);
    target.examListView = Utils.findRequiredViewAsType(source, R.id.exam_plan_list, "field 'examListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamPlanListFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipLayout = null;
    target.examListView = null;
  }
}
