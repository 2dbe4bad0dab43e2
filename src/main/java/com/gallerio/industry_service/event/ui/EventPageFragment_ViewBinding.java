/*
 * Connects EventPageFragment to its layout with Butter Knife. The constructor looks up the list,
 * swipe layout, sort row and count text and wires the sort row's click to clickSortView; unbind
 * clears them. A missing id throws, with the quoted field name in the message.
 */
package com.gallerio.industry_service.event.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class EventPageFragment_ViewBinding implements Unbinder {
  private EventPageFragment target;

  private View viewEventSortLayout;

  @UiThread
  public EventPageFragment_ViewBinding(final EventPageFragment target, View source) {
    this.target = target;

    View view;
    target.recommendView = Utils.findRequiredViewAsType(source, R.id.event_list_event_page, "field 'recommendView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_event_page, "field 'swipe'", SwipeRefreshLayout.class);
    // The sort row is stored as sortView and also used as the click source, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.event_sort_layout, "field 'sortView' and method 'clickSortView'");
    target.sortView = view;
    viewEventSortLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSortView();
      }
    });
    target.currentEventNumView = Utils.findRequiredViewAsType(source, R.id.current_event_num_view, "field 'currentEventNumView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventPageFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendView = null;
    target.swipe = null;
    target.sortView = null;
    target.currentEventNumView = null;

    // Dropping the listener releases the fragment that the listener captured.
    viewEventSortLayout.setOnClickListener(null);
    viewEventSortLayout = null;
  }
}
