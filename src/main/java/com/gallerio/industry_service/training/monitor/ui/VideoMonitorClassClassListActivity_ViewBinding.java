/*
 * Looks up the required RecyclerView by id in the given root view and stores it in the activity's
 * videoMonitorList. unbind clears that field and refuses a second call.
 */
package com.gallerio.industry_service.training.monitor.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class VideoMonitorClassClassListActivity_ViewBinding implements Unbinder {
  private VideoMonitorClassClassListActivity target;

  @UiThread
  public VideoMonitorClassClassListActivity_ViewBinding(
      VideoMonitorClassClassListActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMonitorClassClassListActivity_ViewBinding(VideoMonitorClassClassListActivity target,
      View source) {
    this.target = target;

    target.videoMonitorList = Utils.findRequiredViewAsType(source, R.id.video_monitor_class_list, "field 'videoMonitorList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMonitorClassClassListActivity target = this.target;
    // Throws on a repeat call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoMonitorList = null;
  }
}
