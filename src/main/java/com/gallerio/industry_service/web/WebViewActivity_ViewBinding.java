/*
 * Binds WebViewActivity's webContent WebView and toolbar view to the views with ids web_content
 * and appbar_web. By default it looks them up under the window's decor view. Both lookups are
 * required, so a missing view fails at bind time. unbind sets both fields to null and throws
 * IllegalStateException if called a second time.
 */
package com.gallerio.industry_service.web;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.toolBarView = Utils.findRequiredView(source, R.id.appbar_web, "field 'toolBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContent = null;
    target.toolBarView = null;
  }
}
