/*
 * Binds SplashActivity's annotated views and click handlers. The constructor looks up each
 * required view by id and assigns it to the activity's field. It wires both skip buttons to
 * clickedSkip and clickedSkip2. unbind clears those fields and listeners and can run only once for
 * each binding.
 */
package com.gallerio.industry_service.splash.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View skipView;

  private View skip2View;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    target.splashPage = Utils.findRequiredViewAsType(source, R.id.view_page_splash, "field 'splashPage'", ViewPager.class);
    View view;
    // One lookup serves both the btnSkip field and the clickedSkip handler; the view is kept so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_skip_splash, "field 'btnSkip' and method 'clickedSkip'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip_splash, "field 'btnSkip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip_splash_2, "field 'btnSkip2' and method 'clickedSkip2'");
    // btnSkip2 is declared as a plain View, so no cast is needed.
    target.btnSkip2 = view;
    skip2View = view;
    // The debouncing listener routes clicks to clickedSkip2, the same exit the timer and guide
    // use.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedSkip2();
      }
    });
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.splash_indicator, "field 'indicatorView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashPage = null;
    target.btnSkip = null;
    target.btnSkip2 = null;
    target.indicatorView = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    skipView.setOnClickListener(null);
    skipView = null;
    skip2View.setOnClickListener(null);
    skip2View = null;
  }
}
