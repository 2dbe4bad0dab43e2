/*
 * Binds MarketViewActivity's webContent to the web_content view after the parent binding runs, and
 * clears it again on unbind.
 */
package com.gallerio.industry_service.web.market;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.web.WebViewActivity_ViewBinding;

public class MarketViewActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private MarketViewActivity target;

  @UiThread
  public MarketViewActivity_ViewBinding(MarketViewActivity target) {
    // Without a given source view, view lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketViewActivity_ViewBinding(MarketViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override
  public void unbind() {
    MarketViewActivity target = this.target;
    // unbind works only once; a second call throws IllegalStateException because target was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContent = null;

    super.unbind();
  }
}
