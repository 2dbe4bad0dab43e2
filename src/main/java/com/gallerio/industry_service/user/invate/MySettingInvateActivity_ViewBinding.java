/*
 * Connects a MySettingInvateActivity to its views. It finds the code button, the scroll view and
 * the input button, stores the two fields on the activity, and forwards debounced clicks of the
 * two buttons to clickInvateCode and clickInvateInput. unbind clears the fields and listeners
 * once; calling it twice throws.
 */
package com.gallerio.industry_service.user.invate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MySettingInvateActivity_ViewBinding implements Unbinder {
  private MySettingInvateActivity target;

  private View btnInvateCodeView;

  private View btnInvateInputView;

  @UiThread
  public MySettingInvateActivity_ViewBinding(MySettingInvateActivity target) {
    // The one-argument form searches the activity's window decor view, so it must be called after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingInvateActivity_ViewBinding(final MySettingInvateActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the bound field and the click source, so a single lookup covers
    // both.
    view = Utils.findRequiredView(source, R.id.btn_invate_code, "field 'btn_invate_code' and method 'clickInvateCode'");
    target.btn_invate_code = view;
    btnInvateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInvateCode(v);
      }
    });
    target.scrollview_invate = Utils.findRequiredView(source, R.id.scrollview_invate, "field 'scrollview_invate'");
    // btn_invate_input has no field on the activity; only its view is kept, in btnInvateInputView,
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_invate_input, "method 'clickInvateInput'");
    btnInvateInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInvateInput(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingInvateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_invate_code = null;
    target.scrollview_invate = null;

    btnInvateCodeView.setOnClickListener(null);
    btnInvateCodeView = null;
    btnInvateInputView.setOnClickListener(null);
    btnInvateInputView = null;
  }
}
