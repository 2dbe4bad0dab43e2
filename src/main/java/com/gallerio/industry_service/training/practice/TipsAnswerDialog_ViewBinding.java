/*
 * Binds the popup's tips text view from its root view and clears it on unbind, which throws if
 * called a second time.
 */
package com.gallerio.industry_service.training.practice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class TipsAnswerDialog_ViewBinding implements Unbinder {
  private TipsAnswerDialog dialog;

  @UiThread
  public TipsAnswerDialog_ViewBinding(TipsAnswerDialog dialog, View source) {
    this.dialog = dialog;

    // Throws if the popup layout has no TextView with this ID.
    dialog.tipsView = Utils.findRequiredViewAsType(source, R.id.tips_practice, "field 'tipsView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsAnswerDialog target = this.dialog;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.dialog = null;

    target.tipsView = null;
  }
}
