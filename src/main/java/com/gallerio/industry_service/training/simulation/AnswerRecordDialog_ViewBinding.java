/*
 * Binds the dialog's recordView to the RecyclerView with id answer_record_view inside the given
 * source view; unbind clears that field again. unbind may run only once: it nulls target first, so
 * a second call finds it null and throws IllegalStateException.
 */
package com.gallerio.industry_service.training.simulation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class AnswerRecordDialog_ViewBinding implements Unbinder {
  private AnswerRecordDialog target;

  @UiThread
  public AnswerRecordDialog_ViewBinding(AnswerRecordDialog target, View source) {
    this.target = target;

    target.recordView = Utils.findRequiredViewAsType(source, R.id.answer_record_view, "field 'recordView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordView = null;
  }
}
