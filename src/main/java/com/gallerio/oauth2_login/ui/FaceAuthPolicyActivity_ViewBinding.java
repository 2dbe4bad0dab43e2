/*
 * Connects FaceAuthPolicyActivity to its WebView. The constructor looks the view up by id under a
 * root view and stores it in the activity's field. unbind clears that field and the back
 * reference.
 */
package com.gallerio.oauth2_login.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class FaceAuthPolicyActivity_ViewBinding implements Unbinder {
  private FaceAuthPolicyActivity target;

  @UiThread
  public FaceAuthPolicyActivity_ViewBinding(FaceAuthPolicyActivity target) {
    // With no root given, the whole window's decor view is searched, so this works only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceAuthPolicyActivity_ViewBinding(FaceAuthPolicyActivity target, View source) {
    this.target = target;

    target.policyView = Utils.findRequiredViewAsType(source, R.id.face_auth_policy_webView, "field 'policyView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceAuthPolicyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyView = null;
  }
}
