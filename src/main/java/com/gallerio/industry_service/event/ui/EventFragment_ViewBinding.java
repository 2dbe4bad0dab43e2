/*
 * Connects EventFragment to its layout with Butter Knife. The constructor looks up the pager, tab
 * strip and badge and wires the search, scan and notification clicks; unbind undoes all of it.
 * Each lookup throws if the id is missing from the layout, and the message carries the quoted
 * field or method name.
 */
package com.gallerio.industry_service.event.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.google.android.material.tabs.TabLayout;

public class EventFragment_ViewBinding implements Unbinder {
  private EventFragment target;

  private View viewSearchInput;

  private View viewNotificationHome;

  private View viewScanningHome;

  @UiThread
  public EventFragment_ViewBinding(final EventFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_event, "field 'viewPager'", ViewPager.class);
    target.msgNumView = Utils.findRequiredViewAsType(source, R.id.msg_num_search_bar, "field 'msgNumView'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.search_input, "method 'clickSearchBar'");
    viewSearchInput = view;
    // The debouncing listener ignores further clicks until the main thread posts its re-enable, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearchBar();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanning_home, "method 'onClickScan'");
    viewScanningHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClickScan(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_home, "method 'onClickNotification'");
    viewNotificationHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onClickNotification(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventFragment target = this.target;
    // Calling unbind a second time fails here instead of clearing the fields of a fragment that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.msgNumView = null;
    target.tabs = null;

    // Listeners are removed so the views stop holding the fragment through the anonymous
    // listeners.
    viewSearchInput.setOnClickListener(null);
    viewSearchInput = null;
    viewScanningHome.setOnClickListener(null);
    viewScanningHome = null;
    viewNotificationHome.setOnClickListener(null);
    viewNotificationHome = null;
  }
}
