/*
 * Wires an InvateDialog to its layout. It looks up the input field and the submit button in the
 * given source view, stores the field on the dialog and routes debounced button clicks to
 * onClickInvate; unbind reverses this once.
 */
package com.gallerio.industry_service.user.invate;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class InvateDialog_ViewBinding implements Unbinder {
  private InvateDialog target;

  private View btnInvateCodeView;

  @UiThread
  public InvateDialog_ViewBinding(final InvateDialog target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is missing from the source view or the view
    // found is not an EditText.
    target.txt_input_code = Utils.findRequiredViewAsType(source, R.id.txt_input_code, "field 'txt_input_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_invate_code, "method 'onClickInvate'");
    btnInvateCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInvate(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvateDialog target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_input_code = null;

    btnInvateCodeView.setOnClickListener(null);
    btnInvateCodeView = null;
  }
}
