/*
 * Butter Knife binding for FindPwdCheckPhoneActivity. The constructor finds each required view
 * under the source view, stores it on the activity and wires listeners. Each of the six code
 * fields gets a TextWatcher that forwards only onTextChanged to its own activity method, and Next
 * and the resend link get debounced click listeners. Each view that gets a listener is also kept
 * here, along with its watcher, so unbind can detach exactly those listeners after clearing the
 * activity's fields.
 */
package com.gallerio.oauth2_register.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class FindPwdCheckPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private FindPwdCheckPhoneActivity target;

  /**
   * Kept so unbind can remove codeInput1Watcher from this same view even after the activity's
   * field has been nulled.
   */
  private View codeInput1View;

  private TextWatcher codeInput1Watcher;

  private View codeInput2View;

  private TextWatcher codeInput2Watcher;

  private View codeInput3View;

  private TextWatcher codeInput3Watcher;

  private View codeInput4View;

  private TextWatcher codeInput4Watcher;

  private View codeInput5View;

  private TextWatcher codeInput5Watcher;

  private View codeInput6View;

  private TextWatcher codeInput6Watcher;

  /**
   * Next and the resend link keep only their view, because a click listener is removed by setting
   * null rather than by reference.
   */
  private View nextView;

  private View sendAgainView;

  @UiThread
  public FindPwdCheckPhoneActivity_ViewBinding(FindPwdCheckPhoneActivity target) {
    // Defaults the source to the decor view, so lookups cover the whole layout set by
    // setContentView; binding before that makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdCheckPhoneActivity_ViewBinding(FindPwdCheckPhoneActivity target, View source) {
    this.target = target;

    // Scratch variables reused by every block below, and each block copies them into its own
    // fields before moving on.
    View view;
    TextWatcher textWatcher;
    // findRequiredView throws if the id is absent and castView throws if the view is not an
    // EditText; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.check_code_input_1_find_pwd, "field 'checkCodeInput1' and method 'onCodeChange_1'");
    target.checkCodeInput1 = Utils.castView(view, R.id.check_code_input_1_find_pwd, "field 'checkCodeInput1'", EditText.class);
    codeInput1View = view;
    // Forwards the CharSequence, start, before and count arguments in that order;
    // beforeTextChanged and afterTextChanged do nothing.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCodeChange_1(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    codeInput1Watcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // Field 2 forwards to onClickCodeView2, while the other five fields forward to onCodeChange_N.
    view = Utils.findRequiredView(source, R.id.check_code_input_2_find_pwd, "field 'checkCodeInput2' and method 'onClickCodeView2'");
    target.checkCodeInput2 = Utils.castView(view, R.id.check_code_input_2_find_pwd, "field 'checkCodeInput2'", EditText.class);
    codeInput2View = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onClickCodeView2(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    codeInput2Watcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.check_code_input_3_find_pwd, "field 'checkCodeInput3' and method 'onCodeChange_3'");
    target.checkCodeInput3 = Utils.castView(view, R.id.check_code_input_3_find_pwd, "field 'checkCodeInput3'", EditText.class);
    codeInput3View = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCodeChange_3(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    codeInput3Watcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.check_code_input_4_find_pwd, "field 'checkCodeInput4' and method 'onCodeChange_4'");
    target.checkCodeInput4 = Utils.castView(view, R.id.check_code_input_4_find_pwd, "field 'checkCodeInput4'", EditText.class);
    codeInput4View = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCodeChange_4(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    codeInput4Watcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.check_code_input_5_find_pwd, "field 'checkCodeInput5' and method 'onCodeChange_5'");
    target.checkCodeInput5 = Utils.castView(view, R.id.check_code_input_5_find_pwd, "field 'checkCodeInput5'", EditText.class);
    codeInput5View = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCodeChange_5(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    codeInput5Watcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.check_code_input_6_find_pwd, "field 'checkCodeInput6' and method 'onCodeChange_6'");
    target.checkCodeInput6 = Utils.castView(view, R.id.check_code_input_6_find_pwd, "field 'checkCodeInput6'", EditText.class);
    codeInput6View = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCodeChange_6(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    codeInput6Watcher = textWatcher;
    ((TextView) view).addTextChangedListener(textWatcher);
    // The layout gets a field but no listener, so unbind only needs to null it.
    target.checkCodeLayout = Utils.findRequiredViewAsType(source, R.id.check_code_layout_find_pwd, "field 'checkCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_checkphone_find_pwd, "field 'btnNext' and method 'onClickedNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next_checkphone_find_pwd, "field 'btnNext'", Button.class);
    nextView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click's re-enable
    // has run on the main thread, so a rapid double tap gives one onClickedNext call. That flag is
    // shared across debouncing listeners, so it also blocks an almost simultaneous tap on the
    // resend link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.cont_down_tips_find_pwd, "field 'countdownView' and method 'onClickSendAgain'");
    target.countdownView = Utils.castView(view, R.id.cont_down_tips_find_pwd, "field 'countdownView'", TextView.class);
    sendAgainView = view;
    // The activity disables this view during the countdown, and a disabled view delivers no
    // clicks, so resend requests only get through after onFinish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendAgain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the field writes below.
    FindPwdCheckPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's bound views are released first; the listener removal below uses this
    // binding's own copies, which these writes leave untouched.
    target.checkCodeInput1 = null;
    target.checkCodeInput2 = null;
    target.checkCodeInput3 = null;
    target.checkCodeInput4 = null;
    target.checkCodeInput5 = null;
    target.checkCodeInput6 = null;
    target.checkCodeLayout = null;
    target.btnNext = null;
    target.countdownView = null;

    ((TextView) codeInput1View).removeTextChangedListener(codeInput1Watcher);
    // Watcher and view references are dropped only after the watcher has been removed from that
    // view, because removal needs both of them.
    codeInput1Watcher = null;
    codeInput1View = null;
    ((TextView) codeInput2View).removeTextChangedListener(codeInput2Watcher);
    codeInput2Watcher = null;
    codeInput2View = null;
    ((TextView) codeInput3View).removeTextChangedListener(codeInput3Watcher);
    codeInput3Watcher = null;
    codeInput3View = null;
    ((TextView) codeInput4View).removeTextChangedListener(codeInput4Watcher);
    codeInput4Watcher = null;
    codeInput4View = null;
    ((TextView) codeInput5View).removeTextChangedListener(codeInput5Watcher);
    codeInput5Watcher = null;
    codeInput5View = null;
    ((TextView) codeInput6View).removeTextChangedListener(codeInput6Watcher);
    codeInput6Watcher = null;
    codeInput6View = null;

    // Setting null removes the debounced listener, so these views no longer hold the activity
    // through their listeners.
    nextView.setOnClickListener(null);
    nextView = null;
    sendAgainView.setOnClickListener(null);
    sendAgainView = null;
  }
}
