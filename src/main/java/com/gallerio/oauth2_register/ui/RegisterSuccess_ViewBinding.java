/*
 * Connects RegisterSuccess to its layout for Butter Knife. The constructor finds the confirm
 * button and routes its clicks to clickConfirm through a debouncing listener. unbind removes that
 * listener and may run only once; a second call throws.
 */
package com.gallerio.oauth2_register.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class RegisterSuccess_ViewBinding implements Unbinder {
  private RegisterSuccess target;

  private View confirmView;

  @UiThread
  public RegisterSuccess_ViewBinding(RegisterSuccess target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccess_ViewBinding(final RegisterSuccess target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_confirm_register_success, "method 'clickConfirm'");
    // Keeps the button so unbind can remove its listener later.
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
    RegisterSuccess target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
