/*
 * Wires the avatar popup's three buttons to its click handlers and removes them on unbind. Each
 * button is looked up under the given root as a required view. Each gets a
 * DebouncingOnClickListener, which ignores a second click that arrives before the main thread has
 * re-enabled clicks. The views are kept in fields only so unbind can clear their listeners.
 */
package com.gallerio.industry_service.user.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class UserHeadDialog_ViewBinding implements Unbinder {
  private UserHeadDialog target;

  private View cancelButton;

  private View photoButton;

  private View selectPhotoButton;

  @UiThread
  public UserHeadDialog_ViewBinding(UserHeadDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the string names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickCancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo, "method 'onClickPhoto'");
    photoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_photo, "method 'onClickSelectPhoto'");
    selectPhotoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectPhoto(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; clearing the listeners afterwards stops the buttons from keeping the
    // popup reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
    photoButton.setOnClickListener(null);
    photoButton = null;
    selectPhotoButton.setOnClickListener(null);
    selectPhotoButton = null;
  }
}
