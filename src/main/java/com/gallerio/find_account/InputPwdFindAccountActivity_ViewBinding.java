/*
 * Binds the password screen's two fields and its confirm button. The constructor finds each view
 * by id, assigns the activity's fields, and wires text watchers and a debounced click to the
 * activity's methods. The views and watchers are kept here so unbind can remove exactly those
 * listeners; unbind nulls the activity's fields and throws if called twice.
 */
package com.gallerio.find_account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class InputPwdFindAccountActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses the null value to reject a second call.
   */
  private InputPwdFindAccountActivity target;

  private View pwdView;
  /**
   * Held so unbind can remove the same watcher instance that was added.
   */
  private TextWatcher pwdWatcher;
  private View pwdAgainView;
  private TextWatcher pwdAgainWatcher;
  private View confirmView;

  @UiThread
  public InputPwdFindAccountActivity_ViewBinding(InputPwdFindAccountActivity target) {
    // Uses the decor view, so setContentView must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPwdFindAccountActivity_ViewBinding(final InputPwdFindAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.input_pwd_find_pwd_find_account, "field 'inputPwdView' and method 'onPwdChanged'");
    target.inputPwdView = Utils.castView(view, R.id.input_pwd_find_pwd_find_account, "field 'inputPwdView'", EditText.class);
    pwdView = view;
    pwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPwdChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdWatcher);
    view = Utils.findRequiredView(source, R.id.input_pwd1_find_pwd_find_account, "field 'inputPwdAgainView' and method 'onPwdAgainChanged'");
    target.inputPwdAgainView = Utils.castView(view, R.id.input_pwd1_find_pwd_find_account, "field 'inputPwdAgainView'", EditText.class);
    pwdAgainView = view;
    // The second field's watcher mirrors the first one but forwards to onPwdAgainChanged.
    pwdAgainWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPwdAgainChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdAgainWatcher);
    // The confirm button is kept only here, not on the activity, so unbind clears its listener but
    // has no activity field to null.
    view = Utils.findRequiredView(source, R.id.btn_confirm_inputpwd_find_account, "method 'onConfirm'");
    confirmView = view;
    // The debounced listener ignores rapid repeat taps, so a double tap calls onConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPwdFindAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPwdView = null;
    target.inputPwdAgainView = null;

    ((TextView) pwdView).removeTextChangedListener(pwdWatcher);
    pwdWatcher = null;
    pwdView = null;
    ((TextView) pwdAgainView).removeTextChangedListener(pwdAgainWatcher);
    pwdAgainWatcher = null;
    pwdAgainView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
