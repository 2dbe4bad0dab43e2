/*
 * Connects OAuth2BindPhoneActivity to its layout. The phone EditText gets a text watcher that
 * forwards each change to onPhoneChange. The next-step button gets a debounced click listener that
 * calls onClick. Both views are stored in the activity's fields. The binding keeps its own
 * references to the views and the watcher, so unbind can remove them after clearing those fields.
 */
package com.gallerio.oauth2_register.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class OAuth2BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; its being null marks the binding as already cleared.
   */
  private OAuth2BindPhoneActivity target;

  @UiThread
  public OAuth2BindPhoneActivity_ViewBinding(OAuth2BindPhoneActivity target) {
    // Uses the decor view as the search root, so call it only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAuth2BindPhoneActivity_ViewBinding(final OAuth2BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and onPhoneChange if the id is missing.
    // castView throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.input_phone_register, "field 'inputPhoneRegister' and method 'onPhoneChange'");
    target.inputPhoneRegister = Utils.castView(view, R.id.input_phone_register, "field 'inputPhoneRegister'", EditText.class);
    phoneInputView = view;
    // Forwards only onTextChanged; the instance is stored because removeTextChangedListener must
    // receive the same object.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onPhoneChange(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.next_step_register_bind_phone, "field 'nextStepRegisterBindPhone' and method 'onClick'");
    target.nextStepRegisterBindPhone = Utils.castView(view, R.id.next_step_register_bind_phone, "field 'nextStepRegisterBindPhone'", Button.class);
    nextStepView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the main thread runs
    // again, so sendSms is requested once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAuth2BindPhoneActivity target = this.target;
    // unbind works only once: the nulled target makes a second call throw rather than touch
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhoneRegister = null;
    target.nextStepRegisterBindPhone = null;

    ((TextView) phoneInputView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneInputView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }

  private View phoneInputView;

  private TextWatcher phoneTextWatcher;

  private View nextStepView;
}
