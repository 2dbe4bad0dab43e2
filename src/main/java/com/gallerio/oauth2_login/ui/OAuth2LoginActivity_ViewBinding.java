/*
 * Connects OAuth2LoginActivity to its layout. The constructor finds each required view by id under
 * a root view, writes it into the activity's package-private fields, and attaches debounced click
 * listeners that call the activity's handlers. Each clicked view is also kept here, so unbind can
 * detach its listener after clearing the activity's fields. A second unbind throws.
 */
package com.gallerio.oauth2_login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class OAuth2LoginActivity_ViewBinding implements Unbinder {
  private OAuth2LoginActivity target;

  /**
   * Clicked views are kept only so unbind can remove their listeners. The login button is both an
   * activity field and a click target.
   */
  private View loginBtnView;

  private View findPwdView;

  private View registerView;

  private View disagreeView;

  private View agreeView;

  private View findAccountView;

  @UiThread
  public OAuth2LoginActivity_ViewBinding(OAuth2LoginActivity target) {
    // With no root given, the window's decor view is searched, so this works only after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAuth2LoginActivity_ViewBinding(final OAuth2LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field or
    // method in the message. Once this constructor returns, every listed view is present.
    target.rootView = Utils.findRequiredView(source, R.id.container, "field 'rootView'");
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClickLogin'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs on the main
    // thread, so a burst of taps on the login button calls onClickLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through. onClickFindPwd and onClickedFindAccount take no
        // argument, so their listeners drop it.
        target.onClickLogin(p0);
      }
    });
    target.accountInput = Utils.findRequiredViewAsType(source, R.id.login_account, "field 'accountInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'passwordInput'", EditText.class);
    target.loginInputLayout = Utils.findRequiredView(source, R.id.login_input_layout, "field 'loginInputLayout'");
    target.privatePolicyLayout = Utils.findRequiredView(source, R.id.private_policy_layout, "field 'privatePolicyLayout'");
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bg_private_policy, "field 'bgView'", ImageView.class);
    target.protocolView = Utils.findRequiredViewAsType(source, R.id.login_user_protocol_private_policy, "field 'protocolView'", CheckBox.class);
    target.privatePolicyContent = Utils.findRequiredViewAsType(source, R.id.private_policy_content, "field 'privatePolicyContent'", TextView.class);
    // Views bound only for a method get no activity field, only the copy kept here for unbind.
    view = Utils.findRequiredView(source, R.id.login_find_pwd, "method 'onClickFindPwd'");
    findPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFindPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn_login, "method 'onClickRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disagreeBtn, "method 'onclickDisagree'");
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickDisagree(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_btn, "method 'onclickAgree'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAgree(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_find_account, "method 'onClickedFindAccount'");
    findAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedFindAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAuth2LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first and the listeners are removed after, so once this returns the
    // activity holds no views and no view calls back into it.
    target.rootView = null;
    target.loginBtn = null;
    target.accountInput = null;
    target.passwordInput = null;
    target.loginInputLayout = null;
    target.privatePolicyLayout = null;
    target.bgView = null;
    target.protocolView = null;
    target.privatePolicyContent = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    findPwdView.setOnClickListener(null);
    findPwdView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    findAccountView.setOnClickListener(null);
    findAccountView = null;
  }
}
