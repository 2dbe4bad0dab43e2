/*
 * Binds ScanConfirmActivity.confirmView to the WebView with id content_scan_result, found either
 * in the activity's decor view or under a given root, and clears it again in unbind.
 */
package com.gallerio.scan.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class ScanConfirmActivity_ViewBinding implements Unbinder {
  private ScanConfirmActivity activity;

  @UiThread
  public ScanConfirmActivity_ViewBinding(ScanConfirmActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ScanConfirmActivity_ViewBinding(ScanConfirmActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws if the view is missing or is not a WebView. The description
    // string names the field in that error.
    activity.confirmView = Utils.findRequiredViewAsType(source, R.id.content_scan_result, "field 'confirmView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanConfirmActivity target = activity;
    // unbind works once: the first call nulls activity, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.confirmView = null;
  }
}
