package com.gallerio.oauth2_login.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

/**
 * Connects UserProtocolActivity to its text view. The constructor looks the view up by id under a
 * root view and stores it in the activity's field. unbind clears that field and the back
 * reference.
 */
public class UserProtocolActivity_ViewBinding implements Unbinder {
  private UserProtocolActivity target;

  @UiThread
  public UserProtocolActivity_ViewBinding(UserProtocolActivity target) {
    // With no root given, the window's decor view is searched, so this works only after the layout
    // is set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserProtocolActivity_ViewBinding(UserProtocolActivity target, View source) {
    this.target = target;

    target.protocolContent = Utils.findRequiredViewAsType(source, R.id.protocol_content, "field 'protocolContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProtocolActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocolContent = null;
  }
}
