/*
 * Connects EventSortDialog to its popup layout with Butter Knife. The constructor looks up the
 * options list and wires the cancel button to clickedCancel; unbind clears both. A missing id
 * throws, and the message names the field or method.
 */
package com.gallerio.industry_service.event.ui;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class EventSortDialog_ViewBinding implements Unbinder {
  private EventSortDialog target;

  private View viewCancel;

  @UiThread
  public EventSortDialog_ViewBinding(final EventSortDialog target, View source) {
    this.target = target;

    View view;
    target.sortView = Utils.findRequiredViewAsType(source, R.id.sort_type_event_sort_dialog, "field 'sortView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cancel_event_sort_dialog, "method 'clickedCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventSortDialog target = this.target;
    // Unbinding twice throws instead of touching a dialog that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortView = null;

    // Removing the listener frees the dialog that its anonymous listener holds.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
