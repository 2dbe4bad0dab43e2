/*
 * Connects SimulationActivity's eight view fields to views found in its window, or in a given
 * source view. It also wires three clicks: the finish button to clickFinishExam, the record button
 * to clickRecord and the back view to clickBack. Each click goes through a
 * DebouncingOnClickListener, so a quick second tap is ignored instead of finishing the exam or
 * opening the popup twice. unbind undoes all of this: it nulls the fields and removes the three
 * listeners. Because it nulls target first, a second call throws.
 */
package com.gallerio.industry_service.training.simulation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class SimulationActivity_ViewBinding implements Unbinder {
  private SimulationActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewBack;

  private View viewFinish;

  private View viewRecord;

  @UiThread
  public SimulationActivity_ViewBinding(SimulationActivity target) {
    // Uses the decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationActivity_ViewBinding(final SimulationActivity target, View source) {
    this.target = target;

    View view;
    target.topicPage = Utils.findRequiredViewAsType(source, R.id.simulation_topic_page, "field 'topicPage'", ViewPager.class);
    target.curPosView = Utils.findRequiredViewAsType(source, R.id.current_position_simulation, "field 'curPosView'", TextView.class);
    target.totalNumView = Utils.findRequiredViewAsType(source, R.id.total_num_simulation, "field 'totalNumView'", TextView.class);
    target.contdownView = Utils.findRequiredViewAsType(source, R.id.contdown_simulation, "field 'contdownView'", TextView.class);
    // findRequiredView fails when the id is missing, so every id bound here must exist in
    // activity_simulation.
    view = Utils.findRequiredView(source, R.id.btn_finish_simulation, "field 'btnFinish' and method 'clickFinishExam'");
    target.btnFinish = view;
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, unlike the other two handlers, which take no argument.
        target.clickFinishExam(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_answer_record, "field 'btnRecord' and method 'clickRecord'");
    // The found view is cast to Button for the field, while the plain View is kept for removing
    // the listener later.
    target.btnRecord = Utils.castView(view, R.id.btn_answer_record, "field 'btnRecord'", Button.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecord();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_simulation, "field 'titleView'", TextView.class);
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title_simulation, "field 'subTitleView'", TextView.class);
    // The back view has no field; only its listener is bound, so viewBack is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.back_simulation, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicPage = null;
    target.curPosView = null;
    target.totalNumView = null;
    target.contdownView = null;
    target.btnFinish = null;
    target.btnRecord = null;
    target.titleView = null;
    target.subTitleView = null;

    // Removing the listeners stops the views from calling into the unbound activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
