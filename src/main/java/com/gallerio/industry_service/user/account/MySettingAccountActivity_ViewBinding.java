/*
 * Connects MySettingAccountActivity's view fields to the widgets in its content view and
 * disconnects them again. The constructor looks up each id under a root view and assigns it to the
 * matching package-private field. unbind reverses this by clearing the stored target and setting
 * every field back to null, so one instance serves a single bind and unbind cycle.
 */
package com.gallerio.industry_service.user.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MySettingAccountActivity_ViewBinding implements Unbinder {
  private MySettingAccountActivity target;

  @UiThread
  public MySettingAccountActivity_ViewBinding(MySettingAccountActivity target) {
    // Searches from the window's decor view, so this must run after setContentView or the lookups
    // find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingAccountActivity_ViewBinding(MySettingAccountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // field name appears in that error message.
    target.txt_account_id = Utils.findRequiredViewAsType(source, R.id.txt_account_id, "field 'txt_account_id'", TextView.class);
    target.txt_account_type = Utils.findRequiredViewAsType(source, R.id.txt_account_type, "field 'txt_account_type'", TextView.class);
    target.txt_account_name = Utils.findRequiredViewAsType(source, R.id.txt_account_name, "field 'txt_account_name'", TextView.class);
    target.txt_account_pwd = Utils.findRequiredViewAsType(source, R.id.txt_account_pwd, "field 'txt_account_pwd'", TextView.class);
    target.txt_account_tel = Utils.findRequiredViewAsType(source, R.id.txt_account_tel, "field 'txt_account_tel'", TextView.class);
    target.txt_account_tel_bind = Utils.findRequiredViewAsType(source, R.id.txt_account_tel_bind, "field 'txt_account_tel_bind'", TextView.class);
    target.btn_modifier_account = Utils.findRequiredViewAsType(source, R.id.btn_modifier_account, "field 'btn_modifier_account'", Button.class);
    target.btn_cancel_account = Utils.findRequiredViewAsType(source, R.id.btn_cancel_account, "field 'btn_cancel_account'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingAccountActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_account_id = null;
    target.txt_account_type = null;
    target.txt_account_name = null;
    target.txt_account_pwd = null;
    target.txt_account_tel = null;
    target.txt_account_tel_bind = null;
    target.btn_modifier_account = null;
    target.btn_cancel_account = null;
  }
}
