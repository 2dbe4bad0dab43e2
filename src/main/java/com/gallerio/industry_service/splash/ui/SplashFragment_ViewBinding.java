/*
 * Binds SplashFragment's image, title, description and begin button. The constructor looks up each
 * required view by id under the given root and assigns it to the fragment's field. It routes
 * begin-button clicks to clickBeginUser through a debouncing listener. unbind clears the fields,
 * removes the listener, and throws if called a second time.
 */
package com.gallerio.industry_service.splash.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  private View beginUseView;

  @UiThread
  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing from the layout.
    target.imageSplashFragment = Utils.findRequiredViewAsType(source, R.id.image_splash_fragment, "field 'imageSplashFragment'", ImageView.class);
    target.splashTitle = Utils.findRequiredViewAsType(source, R.id.splash_title, "field 'splashTitle'", TextView.class);
    target.splashDesc = Utils.findRequiredViewAsType(source, R.id.splash_desc, "field 'splashDesc'", TextView.class);
    View view;
    // One lookup serves both the beginUseSplash field and the clickBeginUser handler.
    view = Utils.findRequiredView(source, R.id.begin_use_splash, "field 'beginUseSplash' and method 'clickBeginUser'");
    target.beginUseSplash = Utils.castView(view, R.id.begin_use_splash, "field 'beginUseSplash'", Button.class);
    // Kept only so unbind can remove the listener.
    beginUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBeginUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.imageSplashFragment = null;
    target.splashTitle = null;
    target.splashDesc = null;
    target.beginUseSplash = null;

    // Removing the listener lets the button stop referencing the fragment.
    beginUseView.setOnClickListener(null);
    beginUseView = null;
  }
}
