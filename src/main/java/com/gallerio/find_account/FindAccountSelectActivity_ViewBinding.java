/*
 * Butter Knife binding for FindAccountSelectActivity. It sets no fields on the activity and only
 * attaches debouncing click listeners. The organisation button calls onClickedOrg and the person
 * button calls onClickedPer. Both views are held here so unbind can detach their listeners. The
 * one-argument constructor looks them up under the window's decor view.
 */
package com.gallerio.find_account;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class FindAccountSelectActivity_ViewBinding implements Unbinder {
  private FindAccountSelectActivity target;

  private View orgView;

  private View personView;

  @UiThread
  public FindAccountSelectActivity_ViewBinding(FindAccountSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindAccountSelectActivity_ViewBinding(final FindAccountSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text appears in the error raised when the id is missing from the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_org_find_account_select, "method 'onClickedOrg'");
    orgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedOrg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_find_account_select, "method 'onClickedPer'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedPer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw rather than act on views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    orgView.setOnClickListener(null);
    orgView = null;
    personView.setOnClickListener(null);
    personView = null;
  }
}
