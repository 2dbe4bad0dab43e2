/*
 * Popup with a code input field and a submit button; on each press the field's current text is
 * passed to the callback registered with setCallback.
 */
package com.gallerio.industry_service.user.invate;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.ui.BasePopupWindow;

public class InvateDialog extends BasePopupWindow {

  Activity activity;

  public void setCallback(Callback<String> callback) {
    this.callback = callback;
  }

  Callback<String> callback;

  public InvateDialog(Activity activity, View parentView) {
    super(activity, parentView);
    this.activity = activity;
  }

  @BindView(R.id.txt_input_code) EditText txt_input_code;

  @OnClick(R.id.btn_invate_code)
  public void onClickInvate(View v) {
    // Sends the raw text without any checks, so an empty field yields an empty string, and the
    // callback must already be set by the time the button is pressed.
    callback.invoke(txt_input_code.getText().toString());
  }
}
