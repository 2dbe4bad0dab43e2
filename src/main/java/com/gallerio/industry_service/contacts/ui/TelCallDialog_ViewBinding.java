/*
 * ButterKnife binding for TelCallDialog. The constructor finds btn_call_phone and
 * btn_cancel_call_phone in the source view, stores the first in target.btnCallPhone, and gives
 * both debouncing click listeners that call callPhone and cancel. unbind clears the field and both
 * listeners and works once; a second call throws IllegalStateException.
 */
package com.gallerio.industry_service.contacts.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class TelCallDialog_ViewBinding implements Unbinder {
  private TelCallDialog target;

  private View callPhoneView;
  private View cancelView;

  @UiThread
  public TelCallDialog_ViewBinding(final TelCallDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.btn_call_phone, "field 'btnCallPhone' and method 'callPhone'");
    target.btnCallPhone = Utils.castView(view, R.id.btn_call_phone, "field 'btnCallPhone'", Button.class);
    callPhoneView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not run
    // callPhone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_call_phone, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TelCallDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a second unbind hits the check above.
    this.target = null;

    target.btnCallPhone = null;

    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
