/*
 * Connects the dialog's remove and cancel buttons to clickRemoveCollect and clickCancel through
 * debouncing click listeners. Both views are kept so that unbind can detach their listeners. No
 * dialog fields are assigned; only click handling is bound.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyExamOperateDialog_ViewBinding implements Unbinder {
  private MyExamOperateDialog target;

  private View view2131297273;

  private View view2131296558;

  @UiThread
  public MyExamOperateDialog_ViewBinding(final MyExamOperateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.remove_collect_exam_dialog, "method 'clickRemoveCollect'");
    view2131297273 = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not run the remove listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRemoveCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_collect_exam_dialog, "method 'clickCancel'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind throws; the held views then lose their listeners
    // and are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
