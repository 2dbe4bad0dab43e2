/*
 * Binds the result screen's views into the fields of SimulationResultActivity and routes taps on
 * the error-analysis button to clickErrorAnalysis; unbind undoes both. The constructor must run
 * after the activity's layout is in place, because every lookup requires its view to exist under
 * the given root. unbind may be called only once per binding.
 */
package com.gallerio.industry_service.training.simulation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class SimulationResultActivity_ViewBinding implements Unbinder {
  private SimulationResultActivity target;

  private View errorAnalysisView;

  @UiThread
  public SimulationResultActivity_ViewBinding(SimulationResultActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationResultActivity_ViewBinding(final SimulationResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.score_simulation_result, "field 'scoreView'", TextView.class);
    target.rightPercentView = Utils.findRequiredViewAsType(source, R.id.right_percent_simulation_result, "field 'rightPercentView'", TextView.class);
    target.useTimeView = Utils.findRequiredViewAsType(source, R.id.use_time_simulation_result, "field 'useTimeView'", TextView.class);
    target.awardView = Utils.findRequiredViewAsType(source, R.id.award_scord_simulation_result, "field 'awardView'", TextView.class);
    target.errorNumView = Utils.findRequiredViewAsType(source, R.id.error_num_simulation_result, "field 'errorNumView'", TextView.class);
    target.singleView = Utils.findRequiredView(source, R.id.single_overview, "field 'singleView'");
    target.mulView = Utils.findRequiredView(source, R.id.multiple_overview, "field 'mulView'");
    target.tfOverview = Utils.findRequiredView(source, R.id.true_false_overview, "field 'tfOverview'");
    target.caseOverview = Utils.findRequiredView(source, R.id.case_overview, "field 'caseOverview'");
    // The same view fills the button field and takes the click listener, which is why it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_error_analysis, "field 'btnErrorAnalysis' and method 'clickErrorAnalysis'");
    target.btnErrorAnalysis = Utils.castView(view, R.id.btn_error_analysis, "field 'btnErrorAnalysis'", Button.class);
    // Kept here so unbind can remove the listener after the target's field has been cleared.
    errorAnalysisView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a fast double tap calls clickErrorAnalysis once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickErrorAnalysis(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationResultActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.scoreView = null;
    target.rightPercentView = null;
    target.useTimeView = null;
    target.awardView = null;
    target.errorNumView = null;
    target.singleView = null;
    target.mulView = null;
    target.tfOverview = null;
    target.caseOverview = null;
    target.btnErrorAnalysis = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    errorAnalysisView.setOnClickListener(null);
    errorAnalysisView = null;
  }
}
