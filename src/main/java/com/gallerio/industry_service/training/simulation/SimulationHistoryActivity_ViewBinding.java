/*
 * Binds the history list and its SwipeRefreshLayout to SimulationHistoryActivity's fields. It
 * looks them up in the activity's decor view unless another source view is given. Both ids are
 * required, and the lookup fails if either is missing. unbind nulls the two fields after clearing
 * its own target, so a second unbind throws IllegalStateException.
 */
package com.gallerio.industry_service.training.simulation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class SimulationHistoryActivity_ViewBinding implements Unbinder {
  private SimulationHistoryActivity target;

  @UiThread
  public SimulationHistoryActivity_ViewBinding(SimulationHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationHistoryActivity_ViewBinding(SimulationHistoryActivity target, View source) {
    this.target = target;

    target.historiesView = Utils.findRequiredViewAsType(source, R.id.simulation_history_list, "field 'historiesView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.simulation_history_swip, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historiesView = null;
    target.swipeRefreshLayout = null;
  }
}
