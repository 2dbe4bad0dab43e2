/*
 * Binds the check-code screen's views to fields and handlers on the activity, and undoes that
 * binding later. The constructor looks up six code inputs and gives each a text watcher that
 * forwards every text change to its own activity method. It also binds a layout and two text
 * views, and puts a debounced click listener on the countdown tip. The binding keeps each view it
 * attached a listener to, together with that listener, so unbind can remove exactly those
 * listeners and clear the activity's fields. unbind may run only once.
 */
package com.gallerio.oauth2_register.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class OAuth2CheckCodeActivity_ViewBinding implements Unbinder {
  private OAuth2CheckCodeActivity target;

  /**
   * Each input view is kept with its watcher, because removeTextChangedListener in unbind needs
   * the same view and the same watcher instance that was added.
   */
  private View codeInput1View;

  private TextWatcher codeWatcher1;

  private View codeInput2View;

  private TextWatcher codeWatcher2;

  private View codeInput3View;

  private TextWatcher codeWatcher3;

  private View codeInput4View;

  private TextWatcher codeWatcher4;

  private View codeInput5View;

  private TextWatcher codeWatcher5;

  private View codeInput6View;

  private TextWatcher codeWatcher6;

  private View sendAgainView;

  @UiThread
  public OAuth2CheckCodeActivity_ViewBinding(OAuth2CheckCodeActivity target) {
    // Uses the window's decor view as the search root, so any view inflated into the activity's
    // window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAuth2CheckCodeActivity_ViewBinding(final OAuth2CheckCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description in its message if the id is not under
    // source; the description names the field and method the view serves.
    view = Utils.findRequiredView(source, R.id.check_code_input_1, "field 'checkCodeInput1' and method 'onCodeChange_1'");
    // castView checks the found view against EditText before it is assigned to the activity field.
    target.checkCodeInput1 = Utils.castView(view, R.id.check_code_input_1, "field 'checkCodeInput1'", EditText.class);
    codeInput1View = view;
    // Only onTextChanged does work; the before and after callbacks are left empty.
    codeWatcher1 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The activity method receives the four onTextChanged arguments unchanged.
        target.onCodeChange_1(s,start,before,count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher1);
    view = Utils.findRequiredView(source, R.id.check_code_input_2, "field 'checkCodeInput2' and method 'onClickCodeView2'");
    target.checkCodeInput2 = Utils.castView(view, R.id.check_code_input_2, "field 'checkCodeInput2'", EditText.class);
    codeInput2View = view;
    codeWatcher2 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The second input's watcher forwards to onClickCodeView2 with the same four arguments
        // that the other inputs pass to their onCodeChange methods.
        target.onClickCodeView2(s,start,before,count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher2);
    view = Utils.findRequiredView(source, R.id.check_code_input_3, "field 'checkCodeInput3' and method 'onCodeChange_3'");
    target.checkCodeInput3 = Utils.castView(view, R.id.check_code_input_3, "field 'checkCodeInput3'", EditText.class);
    codeInput3View = view;
    codeWatcher3 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCodeChange_3(s,start,before,count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher3);
    view = Utils.findRequiredView(source, R.id.check_code_input_4, "field 'checkCodeInput4' and method 'onCodeChange_4'");
    target.checkCodeInput4 = Utils.castView(view, R.id.check_code_input_4, "field 'checkCodeInput4'", EditText.class);
    codeInput4View = view;
    codeWatcher4 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCodeChange_4(s,start,before,count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher4);
    view = Utils.findRequiredView(source, R.id.check_code_input_5, "field 'checkCodeInput5' and method 'onCodeChange_5'");
    target.checkCodeInput5 = Utils.castView(view, R.id.check_code_input_5, "field 'checkCodeInput5'", EditText.class);
    codeInput5View = view;
    codeWatcher5 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCodeChange_5(s,start,before,count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher5);
    view = Utils.findRequiredView(source, R.id.check_code_input_6, "field 'checkCodeInput6' and method 'onCodeChange_6'");
    target.checkCodeInput6 = Utils.castView(view, R.id.check_code_input_6, "field 'checkCodeInput6'", EditText.class);
    codeInput6View = view;
    codeWatcher6 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCodeChange_6(s,start,before,count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher6);
    // The layout gets no listener, so there is no view to keep for unbind.
    target.checkCodeLayoutRegisterCode = Utils.findRequiredViewAsType(source, R.id.check_code_layout_register_code, "field 'checkCodeLayoutRegisterCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cont_down_tips_register, "field 'contDownTipsRegister', method 'onClickSendAgain', and method 'onClick'");
    target.contDownTipsRegister = Utils.castView(view, R.id.cont_down_tips_register, "field 'contDownTipsRegister'", TextView.class);
    sendAgainView = view;
    // The debouncing listener drops clicks that arrive in quick succession and passes only the
    // accepted ones to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each accepted click calls onClickSendAgain first and then onClick.
        target.onClickSendAgain();
        target.onClick();
      }
    });
    // Bound without a listener, like the layout above.
    target.sendPhoneView = Utils.findRequiredViewAsType(source, R.id.send_phone_register_code, "field 'sendPhoneView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAuth2CheckCodeActivity target = this.target;
    // A second unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call is detected even if a later step fails.
    this.target = null;

    // Nulling the activity's fields drops its references to views that belong to this binding.
    target.checkCodeInput1 = null;
    target.checkCodeInput2 = null;
    target.checkCodeInput3 = null;
    target.checkCodeInput4 = null;
    target.checkCodeInput5 = null;
    target.checkCodeInput6 = null;
    target.checkCodeLayoutRegisterCode = null;
    target.contDownTipsRegister = null;
    target.sendPhoneView = null;

    ((TextView) codeInput1View).removeTextChangedListener(codeWatcher1);
    // The watcher reference is dropped only after removal, because removal needs that same
    // instance.
    codeWatcher1 = null;
    codeInput1View = null;
    ((TextView) codeInput2View).removeTextChangedListener(codeWatcher2);
    codeWatcher2 = null;
    codeInput2View = null;
    ((TextView) codeInput3View).removeTextChangedListener(codeWatcher3);
    codeWatcher3 = null;
    codeInput3View = null;
    ((TextView) codeInput4View).removeTextChangedListener(codeWatcher4);
    codeWatcher4 = null;
    codeInput4View = null;
    ((TextView) codeInput5View).removeTextChangedListener(codeWatcher5);
    codeWatcher5 = null;
    codeInput5View = null;
    ((TextView) codeInput6View).removeTextChangedListener(codeWatcher6);
    codeWatcher6 = null;
    codeInput6View = null;

    // Clearing the click listener removes the anonymous listener, which holds a reference to the
    // activity, from the view.
    sendAgainView.setOnClickListener(null);
    sendAgainView = null;
  }
}
