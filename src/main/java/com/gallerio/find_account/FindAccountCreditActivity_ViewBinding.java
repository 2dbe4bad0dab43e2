/*
 * Wires FindAccountCreditActivity to its layout through Butter Knife. The constructor looks up the
 * three text views and the credit button in the source view, casts each to its field's type, and
 * routes button clicks through a debouncing listener to onClickedCredit. unbind reverses this by
 * nulling the activity's view fields and removing the listener. The one-argument constructor uses
 * the window's decor view as the lookup root.
 */
package com.gallerio.find_account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class FindAccountCreditActivity_ViewBinding implements Unbinder {
  private FindAccountCreditActivity target;

  private View creditView;

  @UiThread
  public FindAccountCreditActivity_ViewBinding(FindAccountCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindAccountCreditActivity_ViewBinding(final FindAccountCreditActivity target,
      View source) {
    this.target = target;

    View view;
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_obdavio_find_account, "field 'nameView'", TextView.class);
    target.cardnumView = Utils.findRequiredViewAsType(source, R.id.cardnum_obdavio_find_account, "field 'cardnumView'", TextView.class);
    target.cardTypeView = Utils.findRequiredViewAsType(source, R.id.cardtype_obdavio_find_account, "field 'cardTypeView'", TextView.class);
    // The description string goes into the error message raised when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_credit_obdavio_find_account, "field 'btnCreditObdavio' and method 'onClickedCredit'");
    target.btnCreditObdavio = Utils.castView(view, R.id.btn_credit_obdavio_find_account, "field 'btnCreditObdavio'", Button.class);
    // The button is also kept here so unbind can still remove its listener after the activity's
    // field is nulled.
    creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedCredit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindAccountCreditActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameView = null;
    target.cardnumView = null;
    target.cardTypeView = null;
    target.btnCreditObdavio = null;

    creditView.setOnClickListener(null);
    creditView = null;
  }
}
