/*
 * Links the about activity's annotated fields and click handlers to views found under a root view,
 * and undoes that in unbind. Each clickable view is also kept in a private field so unbind can
 * remove its listener after the activity fields are cleared. The listeners are debouncing wrappers
 * that forward to the activity's handlers.
 */
package com.gallerio.industry_service.user.mysetting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity activity;

  private View copyrightView;

  private View privacyView;

  private View protocolView;

  private View checkUpdateView;

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity activity) {
    // With no root given, the window's decor view is searched, which holds the content set by
    // setContentView, so this must run after that call.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AboutAppActivity_ViewBinding(AboutAppActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws an error carrying this description when the id is not in the layout,
    // so the layout ids and the bound fields must stay in step.
    view = Utils.findRequiredView(source, R.id.layout_about_copyright, "field 'layout_about_copyright' and method 'onClickCopyright'");
    activity.layout_about_copyright = view;
    copyrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickCopyright(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_app_privacy, "field 'layout_about_app_privacy' and method 'onClickPrivacy'");
    activity.layout_about_app_privacy = view;
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickPrivacy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_app_protocol, "field 'layout_about_app_protocol' and method 'onClickProtocol'");
    activity.layout_about_app_protocol = view;
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickProtocol(p0);
      }
    });
    activity.appVersionView = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersionView'", TextView.class);

    // The update row has a handler but no matching field, so only its listener reference is kept.
    view = Utils.findRequiredView(source, R.id.check_update_layout, "method 'onClickCheckUpdate'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickCheckUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = activity;
    // A second unbind throws instead of running again; clearing activity first marks this binding
    // as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.layout_about_copyright = null;
    target.layout_about_app_privacy = null;
    target.layout_about_app_protocol = null;
    target.appVersionView = null;

    // Removing the listeners stops the views from pointing back to the activity through them.
    copyrightView.setOnClickListener(null);
    copyrightView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
