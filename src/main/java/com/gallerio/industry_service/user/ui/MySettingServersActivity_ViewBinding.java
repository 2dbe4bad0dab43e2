/*
 * Connects MySettingServersActivity's three views to views looked up by id under a root view. It
 * puts debouncing click listeners on the orders and yellow-page entries. The app-bar view is only
 * bound, with no handler. unbind clears all three fields and removes the two listeners. The layout
 * must already be set when this is built.
 */
package com.gallerio.industry_service.user.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MySettingServersActivity_ViewBinding implements Unbinder {
  private MySettingServersActivity target;

  private View serversOrderView;

  private View yellowView;

  @UiThread
  public MySettingServersActivity_ViewBinding(MySettingServersActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingServersActivity_ViewBinding(final MySettingServersActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with a message naming the field and handler if the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_servers_order, "field 'rl_servers_order' and method 'onClickServersOrder'");
    target.rl_servers_order = view;
    // Kept so that unbind can remove the listener after the activity's field is cleared.
    serversOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickServersOrder(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_yellow, "field 'ly_yellow' and method 'onClickServersYello'");
    target.ly_yellow = view;
    yellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickServersYello(v);
      }
    });
    // Bound without a listener, because the activity only toggles its visibility.
    target.app_bar_layout_yellow = Utils.findRequiredView(source, R.id.app_bar_layout_yellow, "field 'app_bar_layout_yellow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingServersActivity target = this.target;
    // target is cleared first, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_servers_order = null;
    target.ly_yellow = null;
    target.app_bar_layout_yellow = null;

    // Only the two views with handlers need listeners removed; the app-bar view never had one.
    serversOrderView.setOnClickListener(null);
    serversOrderView = null;
    yellowView.setOnClickListener(null);
    yellowView = null;
  }
}
