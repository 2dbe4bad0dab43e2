/*
 * Binds ContactApplyMsgActivity's list field to the RecyclerView with id contact_apply_msg_list,
 * searching the window's decor view when no root is given. unbind clears the field and throws if
 * the bindings were already cleared, so it may run only once.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class ContactApplyMsgActivity_ViewBinding implements Unbinder {
  private ContactApplyMsgActivity target;

  @UiThread
  public ContactApplyMsgActivity_ViewBinding(ContactApplyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactApplyMsgActivity_ViewBinding(ContactApplyMsgActivity target, View source) {
    this.target = target;

    target.contactMsgList = Utils.findRequiredViewAsType(source, R.id.contact_apply_msg_list, "field 'contactMsgList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactApplyMsgActivity target = this.target;
    // A second unbind fails here instead of clearing a field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactMsgList = null;
  }
}
