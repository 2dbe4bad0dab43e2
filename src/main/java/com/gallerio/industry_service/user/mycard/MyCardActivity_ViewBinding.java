/*
 * Binds MyCardActivity's fields to views in its layout and wires the scan and save buttons to the
 * activity's click methods. The constructors look up each required view and cast it, and unbind
 * later clears those fields and detaches the listeners it added. The listeners debounce, so rapid
 * repeat taps are dropped.
 */
package com.gallerio.industry_service.user.mycard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  private View scanView;

  private View saveView;

  @UiThread
  public MyCardActivity_ViewBinding(MyCardActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.user_username = Utils.findRequiredViewAsType(source, R.id.user_username, "field 'user_username'", TextView.class);
    target.user_QRCode = Utils.findRequiredViewAsType(source, R.id.user_QRCode, "field 'user_QRCode'", ImageView.class);
    target.user_my_card_head = Utils.findRequiredViewAsType(source, R.id.user_my_card_head, "field 'user_my_card_head'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scanning_user_my_card, "field 'scanningUserMyCard' and method 'onClickScan'");
    target.scanningUserMyCard = Utils.castView(view, R.id.scanning_user_my_card, "field 'scanningUserMyCard'", ImageButton.class);
    // The view is kept so unbind can remove the listener later.
    scanView = view;
    // A debouncing listener drops clicks that come too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_my_card_save_page, "field 'user_my_card_save_page' and method 'onClickSave'");
    target.user_my_card_save_page = view;
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSave();
      }
    });
    target.cardView = Utils.findRequiredView(source, R.id.user_my_card_info_page, "field 'cardView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_username = null;
    target.user_QRCode = null;
    target.user_my_card_head = null;
    target.scanningUserMyCard = null;
    target.user_my_card_save_page = null;
    target.cardView = null;

    // Removing the listeners drops their references to the activity.
    scanView.setOnClickListener(null);
    scanView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
