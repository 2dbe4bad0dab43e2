/*
 * Binds TopicCollectFragment's list and swipe layout from the fragment's root view and releases
 * them in unbind. There is no one-argument constructor, so the caller must supply the inflated
 * view, and each lookup throws if the id is missing or has the wrong type. unbind clears target
 * first, so a second call throws.
 */
package com.gallerio.industry_service.training.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class TopicCollectFragment_ViewBinding implements Unbinder {
  private TopicCollectFragment target;

  @UiThread
  public TopicCollectFragment_ViewBinding(TopicCollectFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_topic_collect_view, "field 'listView'", RecyclerView.class);
    target.swipLayout = Utils.findRequiredViewAsType(source, R.id.swip_topic_collect, "field 'swipLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.swipLayout = null;
  }
}
