/*
 * Connects MyServersCenterActivity's two entry views to views looked up by id under a root view.
 * Each entry gets a debouncing click listener that calls the matching activity handler. unbind
 * clears the fields and removes both listeners. The layout must already be set when this is built.
 */
package com.gallerio.industry_service.user.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyServersCenterActivity_ViewBinding implements Unbinder {
  private MyServersCenterActivity target;

  private View btnSuggestionView;

  private View btnCooperationView;

  @UiThread
  public MyServersCenterActivity_ViewBinding(MyServersCenterActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServersCenterActivity_ViewBinding(final MyServersCenterActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field and handler if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_suggestion, "field 'btn_suggestion' and method 'onClickSuggestion'");
    target.btn_suggestion = view;
    // Kept so that unbind can detach the listener after the activity's field is nulled.
    btnSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSuggestion(v);
      }
    });
    // The same local variable is reused for the second view, which is why each view is also stored
    // in its own field first.
    view = Utils.findRequiredView(source, R.id.btn_cooperation, "field 'btn_cooperation' and method 'onClickCooperation'");
    target.btn_cooperation = view;
    btnCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCooperation(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServersCenterActivity target = this.target;
    // A second unbind call hits this exception, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_suggestion = null;
    target.btn_cooperation = null;

    // Removing the listeners keeps clicks from reaching the activity after unbinding.
    btnSuggestionView.setOnClickListener(null);
    btnSuggestionView = null;
    btnCooperationView.setOnClickListener(null);
    btnCooperationView = null;
  }
}
