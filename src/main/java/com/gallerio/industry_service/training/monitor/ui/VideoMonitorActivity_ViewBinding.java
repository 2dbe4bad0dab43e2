/*
 * Wires VideoMonitorActivity's views from a root view with ButterKnife. The constructor finds the
 * required video view and app bar, casts the video view to SurfaceView, and routes its clicks to
 * onClickVideoView. unbind clears those fields and removes the click listener.
 */
package com.gallerio.industry_service.training.monitor.ui;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class VideoMonitorActivity_ViewBinding implements Unbinder {
  private VideoMonitorActivity target;

  private View clickView;

  @UiThread
  public VideoMonitorActivity_ViewBinding(VideoMonitorActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMonitorActivity_ViewBinding(final VideoMonitorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root view, and the message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'onClickVideoView'");
    target.videoView = Utils.castView(view, R.id.video_view, "field 'videoView'", SurfaceView.class);
    // Kept separately so unbind can remove the listener after the target's fields are cleared.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVideoView();
      }
    });
    target.appbar = Utils.findRequiredView(source, R.id.app_bar_video_monitor, "field 'appbar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMonitorActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.appbar = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
