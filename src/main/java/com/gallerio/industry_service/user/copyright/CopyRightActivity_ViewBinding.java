package com.gallerio.industry_service.user.copyright;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class CopyRightActivity_ViewBinding implements Unbinder {
  private CopyRightActivity target;

  @UiThread
  public CopyRightActivity_ViewBinding(CopyRightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyRightActivity_ViewBinding(CopyRightActivity target, View source) {
    this.target = target;

    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyRightActivity target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_content = null;
  }
}
