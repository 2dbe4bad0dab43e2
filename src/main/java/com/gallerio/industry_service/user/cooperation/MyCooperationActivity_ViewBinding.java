/*
 * Binds MyCooperationActivity's txt_content field to the layout's TextView and clears it on
 * unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set. The lookup throws if the id is missing or is not a TextView.
 */
package com.gallerio.industry_service.user.cooperation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyCooperationActivity_ViewBinding implements Unbinder {
  private MyCooperationActivity target;

  @UiThread
  public MyCooperationActivity_ViewBinding(MyCooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperationActivity_ViewBinding(MyCooperationActivity target, View source) {
    this.target = target;

    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCooperationActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_content = null;
  }
}
