/*
 * Binds the success screen's confirm button to FindPwdSuccessActivity.clickConfirm and removes
 * that click listener on unbind. Unlike the other bindings, it stores no view in the activity,
 * only its own reference for cleanup, so the activity has no view fields to clear.
 */
package com.gallerio.oauth2_register.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class FindPwdSuccessActivity_ViewBinding implements Unbinder {
  private FindPwdSuccessActivity target;

  @UiThread
  public FindPwdSuccessActivity_ViewBinding(FindPwdSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdSuccessActivity_ViewBinding(final FindPwdSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming clickConfirm if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_confirm_find_pwd, "method 'clickConfirm'");
    confirmButtonView = view;
    // The debounced listener ignores a second tap that comes before the main thread runs again, so
    // finish is requested once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: a null here means unbind already ran, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }

  private View confirmButtonView;
}
