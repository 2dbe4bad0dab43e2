/*
 * ButterKnife binding that finds six views of ObdaVioCreditActivity by id, casts each to its
 * declared type and stores it in the activity's field. It wires the credit button and the policy
 * text to debounced click handlers and the policy check box to a checked-change handler. The
 * one-argument constructor binds against the window's decor view, so the content view must already
 * be set. unbind reverses all of this and may run only once.
 */
package com.gallerio.oauth2_login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

/**
 * Binds ObdaVioCreditActivity's views and handlers. The clickable views are kept in fields so
 * unbind can detach their listeners.
 */
public class ObdaVioCreditActivity_ViewBinding implements Unbinder {
  private ObdaVioCreditActivity target;

  private View creditButton;

  private View policyTextView;

  private View policyCheckBox;

  @UiThread
  public ObdaVioCreditActivity_ViewBinding(ObdaVioCreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObdaVioCreditActivity_ViewBinding(final ObdaVioCreditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // description string names the field in that error.
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_obdavio, "field 'nameView'", TextView.class);
    target.cardnumView = Utils.findRequiredViewAsType(source, R.id.cardnum_obdavio, "field 'cardnumView'", TextView.class);
    target.cardTypeView = Utils.findRequiredViewAsType(source, R.id.cardtype_obdavio, "field 'cardTypeView'", TextView.class);
    View creditButton = Utils.findRequiredView(source, R.id.btn_credit_obdavio, "field 'btnCreditObdavio' and method 'clickCredit'");
    target.btnCreditObdavio = Utils.castView(creditButton, R.id.btn_credit_obdavio, "field 'btnCreditObdavio'", Button.class);
    this.creditButton = creditButton;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap calls clickCredit only once.
    creditButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCredit();
      }
    });
    View policyTextView = Utils.findRequiredView(source, R.id.txt_check_face_auth_policy, "field 'policyTxt' and method 'clickCheckFaceAuthPolicy'");
    target.policyTxt = Utils.castView(policyTextView, R.id.txt_check_face_auth_policy, "field 'policyTxt'", TextView.class);
    this.policyTextView = policyTextView;
    policyTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCheckFaceAuthPolicy(p0);
      }
    });
    View policyCheckBox = Utils.findRequiredView(source, R.id.btn_check_face_auth_policy, "field 'policyBtn' and method 'onFaceAuthPolicyCheckChange'");
    target.policyBtn = Utils.castView(policyCheckBox, R.id.btn_check_face_auth_policy, "field 'policyBtn'", CheckBox.class);
    this.policyCheckBox = policyCheckBox;
    ((CompoundButton) policyCheckBox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onFaceAuthPolicyCheckChange(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ObdaVioCreditActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the views after unbinding.
    target.nameView = null;
    target.cardnumView = null;
    target.cardTypeView = null;
    target.btnCreditObdavio = null;
    target.policyTxt = null;
    target.policyBtn = null;

    // Removes the listeners so the views stop holding the anonymous handlers that reference
    // target.
    creditButton.setOnClickListener(null);
    creditButton = null;
    policyTextView.setOnClickListener(null);
    policyTextView = null;
    ((CompoundButton) policyCheckBox).setOnCheckedChangeListener(null);
    policyCheckBox = null;
  }
}
