/*
 * Connects a FindPwdInputPwdActivity to its layout. It looks up the two password fields and the
 * confirm button and stores each one in the activity's fields. Text edits are forwarded to
 * onPwdChanged and onConfirmPwdChanged, and clicks go to onClickConfirm. The binding keeps its own
 * references to each view and watcher, so unbind can detach exactly the listeners it added after
 * clearing the activity's fields. Construct it only after the activity's content view is set, and
 * unbind it only once.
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

public class FindPwdInputPwdActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private FindPwdInputPwdActivity target;

  @UiThread
  public FindPwdInputPwdActivity_ViewBinding(FindPwdInputPwdActivity target) {
    // Uses the window's decor view as the search root, so every required id must already be in the
    // inflated content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdInputPwdActivity_ViewBinding(final FindPwdInputPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent from source. The castView call on the next line likewise fails if the view is not an
    // EditText.
    view = Utils.findRequiredView(source, R.id.input_pwd_find_pwd, "field 'inputPwdView' and method 'onPwdChanged'");
    target.inputPwdView = Utils.castView(view, R.id.input_pwd_find_pwd, "field 'inputPwdView'", EditText.class);
    inputPwdView = view;
    // Only onTextChanged forwards to the activity, passing the same text, start, before and count
    // the field reports; the before and after callbacks do nothing. The watcher is kept in a field
    // because removeTextChangedListener needs the same instance.
    inputPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onPwdChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputPwdWatcher);
    view = Utils.findRequiredView(source, R.id.input_pwd1_find_pwd, "field 'inputConfirmPwdView' and method 'onConfirmPwdChanged'");
    target.inputConfirmPwdView = Utils.castView(view, R.id.input_pwd1_find_pwd, "field 'inputConfirmPwdView'", EditText.class);
    inputConfirmPwdView = view;
    inputConfirmPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onConfirmPwdChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputConfirmPwdWatcher);
    view = Utils.findRequiredView(source, R.id.btn_confirm_inputpwd, "field 'btnConfirmView' and method 'onClickConfirm'");
    target.btnConfirmView = Utils.castView(view, R.id.btn_confirm_inputpwd, "field 'btnConfirmView'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has run
    // again, so a quick double tap calls onClickConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdInputPwdActivity target = this.target;
    // A second unbind finds target already null and throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first. The listeners are then removed through the
    // binding's own view copies, which are still set at this point.
    target.inputPwdView = null;
    target.inputConfirmPwdView = null;
    target.btnConfirmView = null;

    ((TextView) inputPwdView).removeTextChangedListener(inputPwdWatcher);
    inputPwdWatcher = null;
    inputPwdView = null;
    ((TextView) inputConfirmPwdView).removeTextChangedListener(inputConfirmPwdWatcher);
    inputConfirmPwdWatcher = null;
    inputConfirmPwdView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }

  private View inputPwdView;

  private TextWatcher inputPwdWatcher;

  private View inputConfirmPwdView;

  private TextWatcher inputConfirmPwdWatcher;

  private View btnConfirmView;
}
