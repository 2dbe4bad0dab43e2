/*
 * Binds the time dialog's list view and routes the cancel button to onClickCancel. It keeps the
 * button so that unbind can remove its listener. unbind clears the list field and that listener,
 * and a second call throws IllegalStateException.
 */
package com.gallerio.industry_service.recruitment.ui;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class RecruitmentTimeSelectDialog_ViewBinding implements Unbinder {
  private RecruitmentTimeSelectDialog target;

  private View viewCancel;

  @UiThread
  public RecruitmentTimeSelectDialog_ViewBinding(final RecruitmentTimeSelectDialog target,
      View source) {
    this.target = target;

    View view;
    target.selectListView = Utils.findRequiredViewAsType(source, R.id.time_select_list, "field 'selectListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_time_select, "method 'onClickCancel'");
    viewCancel = view;
    // Debounced, so a rapid double tap calls onClickCancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentTimeSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind fail.
    this.target = null;

    target.selectListView = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
