/*
 * Looks up PracticeTopicFragment's eight views in the inflated fragment layout and stores them on
 * the fragment, and unbind nulls them again. No click listeners are attached here.
 */
package com.gallerio.industry_service.training.practice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class PracticeTopicFragment_ViewBinding implements Unbinder {
  private PracticeTopicFragment fragment;

  @UiThread
  public PracticeTopicFragment_ViewBinding(PracticeTopicFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws if the ID is missing or the view is not of the given class, naming the
    // field in the message.
    fragment.contentView = Utils.findRequiredViewAsType(source, R.id.topic_content_practice, "field 'contentView'", TextView.class);
    fragment.optionsView = Utils.findRequiredViewAsType(source, R.id.optionList_practice, "field 'optionsView'", RecyclerView.class);
    fragment.errorView = Utils.findRequiredViewAsType(source, R.id.error_percent, "field 'errorView'", TextView.class);
    fragment.answerLayout = Utils.findRequiredViewAsType(source, R.id.answer_layout, "field 'answerLayout'", LinearLayout.class);
    fragment.analysisView = Utils.findRequiredViewAsType(source, R.id.answer_analysis, "field 'analysisView'", TextView.class);
    fragment.resultView = Utils.findRequiredViewAsType(source, R.id.right_result_practice, "field 'resultView'", TextView.class);
    fragment.contentPractice = Utils.findRequiredViewAsType(source, R.id.content_practice, "field 'contentPractice'", NestedScrollView.class);
    fragment.scoreView = Utils.findRequiredViewAsType(source, R.id.score_simulation, "field 'scoreView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeTopicFragment target = this.fragment;
    // Calling unbind twice throws, since the fragment reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Nulling the fields lets the old views be collected while the fragment instance lives on,
    // e.g. on the back stack.
    target.contentView = null;
    target.optionsView = null;
    target.errorView = null;
    target.answerLayout = null;
    target.analysisView = null;
    target.resultView = null;
    target.contentPractice = null;
    target.scoreView = null;
  }
}
