/*
 * Connects PracticeSelectActivity's layout to its fields and click handlers: the constructor looks
 * up each required view, stores it on the activity, and wires the four style items to clickSingle,
 * clickMultiple, clickTrueFalse and clickCaseQuestion through debounced listeners. It keeps its
 * own references to the four clickable views so unbind can remove their listeners after clearing
 * the activity's fields; unbind may run only once.
 */
package com.gallerio.industry_service.training.practice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class PracticeSelectActivity_ViewBinding implements Unbinder {
  private PracticeSelectActivity target;

  private View viewMultiple;

  private View viewSingle;

  private View viewCase;

  private View viewTrueFalse;

  @UiThread
  public PracticeSelectActivity_ViewBinding(PracticeSelectActivity target) {
    // Binds against the window's decor view, so setContentView must have run first or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeSelectActivity_ViewBinding(final PracticeSelectActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when this view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.single_question_item, "field 'btnSingle' and method 'clickSingle'");
    target.btnSingle = view;
    viewSingle = view;
    // Debouncing ignores a click arriving before the previous one has been dispatched, so a quick
    // double tap does not open two practice screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSingle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiple_question_item, "field 'btnMultiple' and method 'clickMultiple'");
    target.btnMultiple = view;
    viewMultiple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMultiple(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.true_false_question_item, "field 'btnTrueFalse' and method 'clickTrueFalse'");
    target.btnTrueFalse = view;
    viewTrueFalse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTrueFalse(p0);
      }
    });
    target.singleNum = Utils.findRequiredViewAsType(source, R.id.single_question_num, "field 'singleNum'", TextView.class);
    target.multipleNum = Utils.findRequiredViewAsType(source, R.id.multiply_question_num, "field 'multipleNum'", TextView.class);
    target.trueFalseNum = Utils.findRequiredViewAsType(source, R.id.true_false_question_num, "field 'trueFalseNum'", TextView.class);
    target.caseNum = Utils.findRequiredViewAsType(source, R.id.case_question_num, "field 'caseNum'", TextView.class);
    target.awardScoreView = Utils.findRequiredViewAsType(source, R.id.award_score_practice_select, "field 'awardScoreView'", TextView.class);
    target.answerNumView = Utils.findRequiredViewAsType(source, R.id.answer_num_practice_select, "field 'answerNumView'", TextView.class);
    // The case item has a click handler but no field on the activity, so only the local viewCase
    // reference keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.case_question_item, "method 'clickCaseQuestion'");
    viewCase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCaseQuestion(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeSelectActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSingle = null;
    target.btnMultiple = null;
    target.btnTrueFalse = null;
    target.singleNum = null;
    target.multipleNum = null;
    target.trueFalseNum = null;
    target.caseNum = null;
    target.awardScoreView = null;
    target.answerNumView = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    viewSingle.setOnClickListener(null);
    viewSingle = null;
    viewMultiple.setOnClickListener(null);
    viewMultiple = null;
    viewTrueFalse.setOnClickListener(null);
    viewTrueFalse = null;
    viewCase.setOnClickListener(null);
    viewCase = null;
  }
}
