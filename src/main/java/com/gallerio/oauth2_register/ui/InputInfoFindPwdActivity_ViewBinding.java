/*
 * Wires InputInfoFindPwdActivity to its layout. The three EditText fields get text watchers that
 * forward onTextChanged to the activity's per-field handlers. The Next button and the captcha
 * image get debounced click listeners. Each view is also stored in the matching activity field.
 * The binding keeps untyped copies of the views and the watcher instances; unbind uses them to
 * remove exactly the listeners it installed after clearing the activity's fields, and it throws if
 * called twice.
 */
package com.gallerio.oauth2_register.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class InputInfoFindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it and uses the null to reject a repeat call.
   */
  private InputInfoFindPwdActivity target;

  @UiThread
  public InputInfoFindPwdActivity_ViewBinding(InputInfoFindPwdActivity target) {
    // Searches from the decor view, so it must run after setContentView, or the required views are
    // not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInfoFindPwdActivity_ViewBinding(final InputInfoFindPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // missing. castView throws if the view found is not an EditText.
    view = Utils.findRequiredView(source, R.id.input_idcard_find_pwd, "field 'idcardView' and method 'onIdCardChanged'");
    target.idcardView = Utils.castView(view, R.id.input_idcard_find_pwd, "field 'idcardView'", EditText.class);
    idcardView = view;
    // Only onTextChanged is forwarded, with the text, start, before and count the field reports.
    // The instance is kept so unbind can pass the same object to removeTextChangedListener.
    idcardWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onIdCardChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(idcardWatcher);
    view = Utils.findRequiredView(source, R.id.input_username_find_pwd, "field 'usernameView' and method 'onUserNameChanged'");
    target.usernameView = Utils.castView(view, R.id.input_username_find_pwd, "field 'usernameView'", EditText.class);
    usernameView = view;
    // Same shape as the ID-card watcher, but it routes to onUserNameChanged, so the username check
    // runs on every edit to this field.
    usernameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onUserNameChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(usernameWatcher);
    view = Utils.findRequiredView(source, R.id.input_validcode_find_pwd, "field 'validcodeView' and method 'onValidCodeChanged'");
    target.validcodeView = Utils.castView(view, R.id.input_validcode_find_pwd, "field 'validcodeView'", EditText.class);
    validcodeView = view;
    // Routes captcha edits to onValidCodeChanged. The activity's handler revalidates the form only
    // when the captcha check passes.
    validcodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onValidCodeChanged(text, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(validcodeWatcher);
    view = Utils.findRequiredView(source, R.id.btn_next_find_pwd_inputinfo, "field 'btnNext' and method 'OnclickedNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next_find_pwd_inputinfo, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Debounced, so a burst of taps on Next before the main thread runs again submits the form
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnclickedNext();
      }
    });
    // The captcha image is stored as an ImageView field and is also made clickable. Its listener
    // is tracked in a field separate from the Next button's, so each can be cleared on its own.
    view = Utils.findRequiredView(source, R.id.validcode_image_find_pwd, "field 'validCodeImageView' and method 'onclickValidCodeImage'");
    target.validCodeImageView = Utils.castView(view, R.id.validcode_image_find_pwd, "field 'validCodeImageView'", ImageView.class);
    validCodeImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickValidCodeImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInfoFindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled before the listeners are removed. Removal then goes through
    // the binding's own view copies, which are still set here.
    target.idcardView = null;
    target.usernameView = null;
    target.validcodeView = null;
    target.btnNext = null;
    target.validCodeImageView = null;

    ((TextView) idcardView).removeTextChangedListener(idcardWatcher);
    // Dropping the watcher after removal releases the anonymous watcher and the final target
    // reference it captured.
    idcardWatcher = null;
    idcardView = null;
    ((TextView) usernameView).removeTextChangedListener(usernameWatcher);
    usernameWatcher = null;
    usernameView = null;
    ((TextView) validcodeView).removeTextChangedListener(validcodeWatcher);
    validcodeWatcher = null;
    validcodeView = null;
    // Clearing the click listeners releases the debounced listeners, which also captured the
    // activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    validCodeImageClickView.setOnClickListener(null);
    validCodeImageClickView = null;
  }

  private View idcardView;

  private TextWatcher idcardWatcher;

  private View usernameView;

  private TextWatcher usernameWatcher;

  private View validcodeView;

  private TextWatcher validcodeWatcher;

  private View btnNextView;

  private View validCodeImageClickView;
}
