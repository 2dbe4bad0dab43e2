/*
 * Binds SubjectSelectDialog's RecyclerView from the inflated view by id and clears it on unbind.
 * Butter Knife's required-view lookup fails if the view is missing or of another type.
 */
package com.gallerio.industry_service.training.train_home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class SubjectSelectDialog_ViewBinding implements Unbinder {
  private SubjectSelectDialog target;

  @UiThread
  public SubjectSelectDialog_ViewBinding(SubjectSelectDialog target, View source) {
    this.target = target;

    target.subjectLayout = Utils.findRequiredViewAsType(source, R.id.subject_list_container, "field 'subjectLayout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectSelectDialog target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectLayout = null;
  }
}
