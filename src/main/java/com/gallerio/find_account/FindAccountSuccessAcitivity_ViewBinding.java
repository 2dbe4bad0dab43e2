/*
 * Butter Knife binding for FindAccountSuccessAcitivity. It looks up the confirm button under the
 * given source view, the window's decor view for the one-argument constructor. It attaches a
 * debouncing listener that calls clickConfirm. The button is kept in confirmView so unbind can
 * remove the listener. target is nulled as a marker that the bindings are cleared.
 */
package com.gallerio.find_account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class FindAccountSuccessAcitivity_ViewBinding implements Unbinder {
  private FindAccountSuccessAcitivity target;

  private View confirmView;

  @UiThread
  public FindAccountSuccessAcitivity_ViewBinding(FindAccountSuccessAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindAccountSuccessAcitivity_ViewBinding(final FindAccountSuccessAcitivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm_find_account, "method 'clickConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of dereferencing a confirmView that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
