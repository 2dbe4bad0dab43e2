/*
 * Wires SendMsgActivity to its layout. The constructor finds the name label, the message edit
 * text, the send button and the back button under the given root view and stores them on the
 * activity. It also routes text changes and clicks to the activity's handlers. unbind reverses all
 * of this and may run only once per binding. The one-argument constructor uses the activity
 * window's decor view as the root.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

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

import com.gallerio.industry_service.R;

public class SendMsgActivity_ViewBinding implements Unbinder {
  private SendMsgActivity target;

  /**
   * Views and the watcher are also kept here, so unbind can detach the listeners after it has
   * cleared the activity's fields.
   */
  private View msgEditView;

  private TextWatcher msgEditTextWatcher;

  private View btnSendMsgView;

  private View btnBackView;

  @UiThread
  public SendMsgActivity_ViewBinding(SendMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMsgActivity_ViewBinding(final SendMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field or method in that error.
    target.userNameSendMsg = Utils.findRequiredViewAsType(source, R.id.user_name_send_msg, "field 'userNameSendMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg_edit, "field 'msgEdit' and method 'onMsgContentChange'");
    target.msgEdit = Utils.castView(view, R.id.msg_edit, "field 'msgEdit'", EditText.class);
    msgEditView = view;
    // Only onTextChanged is forwarded to the activity; the before and after callbacks are left
    // empty.
    msgEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onMsgContentChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(msgEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg' and method 'onClick'");
    target.btnSendMsg = view;
    btnSendMsgView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap triggers onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The back button is bound only for its click; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.btn_send_msg_back, "method 'onClickBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SendMsgActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameSendMsg = null;
    target.msgEdit = null;
    target.btnSendMsg = null;

    ((TextView) msgEditView).removeTextChangedListener(msgEditTextWatcher);
    msgEditTextWatcher = null;
    msgEditView = null;
    btnSendMsgView.setOnClickListener(null);
    btnSendMsgView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
