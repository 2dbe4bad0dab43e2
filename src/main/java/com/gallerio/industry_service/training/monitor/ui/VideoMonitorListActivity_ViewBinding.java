/*
 * Binds the RecyclerView of a VideoMonitorListActivity and releases it again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * unbind clears the field and can succeed only once.
 */
package com.gallerio.industry_service.training.monitor.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class VideoMonitorListActivity_ViewBinding implements Unbinder {
  private VideoMonitorListActivity target;

  @UiThread
  public VideoMonitorListActivity_ViewBinding(VideoMonitorListActivity target) {
    // The decor view is the root of the whole window, so the lookup covers the full content set by
    // setContentView, which must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMonitorListActivity_ViewBinding(VideoMonitorListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView. The
    // quoted text names the field in that error.
    target.videoMonitorList = Utils.findRequiredViewAsType(source, R.id.video_monitor_list, "field 'videoMonitorList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMonitorListActivity target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoMonitorList = null;
  }
}
