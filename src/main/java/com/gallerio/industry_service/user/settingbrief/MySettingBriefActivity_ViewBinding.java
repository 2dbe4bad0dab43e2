/*
 * Connects MySettingBriefActivity's three view fields to views looked up by id under a root view.
 * It also routes confirm-button clicks to clickConfirm through a debouncing listener. unbind
 * reverses both steps. The lookups only succeed once the activity's layout has been set, because
 * they search the given root.
 */
package com.gallerio.industry_service.user.settingbrief;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MySettingBriefActivity_ViewBinding implements Unbinder {
  private MySettingBriefActivity target;

  private View btnUserConfirmView;

  @UiThread
  public MySettingBriefActivity_ViewBinding(MySettingBriefActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingBriefActivity_ViewBinding(final MySettingBriefActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming this field if the id is absent or the view is not
    // an EditText.
    target.txt_user_brief = Utils.findRequiredViewAsType(source, R.id.txt_user_brief, "field 'txt_user_brief'", EditText.class);
    target.txt_max_num = Utils.findRequiredViewAsType(source, R.id.txt_max_num, "field 'txt_max_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_user_confirm, "field 'btn_user_confirm' and method 'clickConfirm'");
    target.btn_user_confirm = Utils.castView(view, R.id.btn_user_confirm, "field 'btn_user_confirm'", Button.class);
    // Kept separately so that unbind can still remove the listener after the activity's fields are
    // nulled.
    btnUserConfirmView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps sends one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConfirm(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingBriefActivity target = this.target;
    // target is nulled first, so a second unbind call ends in this exception instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_user_brief = null;
    target.txt_max_num = null;
    target.btn_user_confirm = null;

    // Removing the listener stops the view from calling back into an activity whose bindings are
    // gone.
    btnUserConfirmView.setOnClickListener(null);
    btnUserConfirmView = null;
  }
}
