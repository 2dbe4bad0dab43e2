/*
 * Binds ContactMsgActivity's list field to contact_msg_list and wires the btn_reply_contact_msg
 * view to onClickReply, searching the window's decor view when no root is given. The reply button
 * has no field on the activity, so its view is kept here solely for unbind, which clears the list
 * field and the listener and may run only once.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class ContactMsgActivity_ViewBinding implements Unbinder {
  private ContactMsgActivity target;

  /**
   * Kept so unbind can remove the click listener; the activity holds no reference to this button.
   */
  private View replyView;

  @UiThread
  public ContactMsgActivity_ViewBinding(ContactMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactMsgActivity_ViewBinding(final ContactMsgActivity target, View source) {
    this.target = target;

    View view;
    target.contactMsgList = Utils.findRequiredViewAsType(source, R.id.contact_msg_list, "field 'contactMsgList'", RecyclerView.class);
    // The description names only the method, since no field is bound to this id.
    view = Utils.findRequiredView(source, R.id.btn_reply_contact_msg, "method 'onClickReply'");
    replyView = view;
    // The debouncing listener drops a second click that arrives before the first is processed, so
    // a double tap opens one reply screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactMsgActivity target = this.target;
    // A second unbind fails here instead of clearing state twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactMsgList = null;

    // Removing the listener drops its reference to the activity.
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
