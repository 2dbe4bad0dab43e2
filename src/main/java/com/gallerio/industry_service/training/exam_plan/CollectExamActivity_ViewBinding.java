/*
 * Binds CollectExamActivity's list field to the exam_plan_list view inside a root view, which
 * defaults to the window's decor view, and clears that field again on unbind.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class CollectExamActivity_ViewBinding implements Unbinder {
  private CollectExamActivity target;

  @UiThread
  public CollectExamActivity_ViewBinding(CollectExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectExamActivity_ViewBinding(CollectExamActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or names a view of another type, so the
    // field is never left null here.
    target.examlistView = Utils.findRequiredViewAsType(source, R.id.exam_plan_list, "field 'examlistView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectExamActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examlistView = null;
  }
}
