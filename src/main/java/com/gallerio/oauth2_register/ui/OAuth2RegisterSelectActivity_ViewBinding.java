/*
 * Connects OAuth2RegisterSelectActivity to its layout for Butter Knife. The constructor looks up
 * the checkbox field and the two buttons in a source view and wires each button to its click
 * method through a debouncing listener. unbind clears the field and both listeners, and may run
 * only once; a second call throws.
 */
package com.gallerio.oauth2_register.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class OAuth2RegisterSelectActivity_ViewBinding implements Unbinder {
  private OAuth2RegisterSelectActivity target;

  private View orgView;

  private View personView;

  @UiThread
  public OAuth2RegisterSelectActivity_ViewBinding(OAuth2RegisterSelectActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAuth2RegisterSelectActivity_ViewBinding(final OAuth2RegisterSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw, with the quoted description, if the id is missing or the view has
    // the wrong type.
    target.protocolView = Utils.findRequiredViewAsType(source, R.id.user_privacy_register_select, "field 'protocolView'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_org_register_select, "method 'onclickOrg'");
    // Keeps the button so unbind can remove its listener later.
    orgView = view;
    // The debouncing listener stops rapid repeated taps from all reaching onclickOrg.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickOrg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_register_select, "method 'onclickPerson'");
    personView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickPerson(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAuth2RegisterSelectActivity target = this.target;
    // target also marks whether bindings are live: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.protocolView = null;

    orgView.setOnClickListener(null);
    orgView = null;
    personView.setOnClickListener(null);
    personView = null;
  }
}
