/*
 * Binds MyExamPlanActivity's list field to list_my_exam_plan_list inside a root view, which
 * defaults to the decor view, and clears the field on unbind.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyExamPlanActivity_ViewBinding implements Unbinder {
  private MyExamPlanActivity target;

  @UiThread
  public MyExamPlanActivity_ViewBinding(MyExamPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExamPlanActivity_ViewBinding(MyExamPlanActivity target, View source) {
    this.target = target;

    // If the view is missing or is not a RecyclerView, this throws instead of leaving the field
    // null.
    target.myExamPlanList = Utils.findRequiredViewAsType(source, R.id.list_my_exam_plan_list, "field 'myExamPlanList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExamPlanActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myExamPlanList = null;
  }
}
