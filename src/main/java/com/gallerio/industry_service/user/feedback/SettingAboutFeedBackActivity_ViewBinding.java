/*
 * Connects the feedback activity's fields to views in its layout and routes confirm clicks to
 * clickConfirm. The constructor looks up each required view under the given root and keeps the
 * confirm button, so unbind can later remove its listener and clear the fields. Unbind may run
 * only once.
 */
package com.gallerio.industry_service.user.feedback;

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

public class SettingAboutFeedBackActivity_ViewBinding implements Unbinder {
    private SettingAboutFeedBackActivity target;

    private View confirmView;

    @UiThread
    public SettingAboutFeedBackActivity_ViewBinding(SettingAboutFeedBackActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingAboutFeedBackActivity_ViewBinding(final SettingAboutFeedBackActivity target, View source) {
        this.target = target;

        target.txt_max_num = Utils.findRequiredViewAsType(source, R.id.txt_max_num, "field 'txt_max_num'", TextView.class);
        target.txt_feed_back = Utils.findRequiredViewAsType(source, R.id.txt_feed_back, "field 'txt_feed_back'", EditText.class);
        // The button is looked up once and used both for the field and for the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'clickConfirm'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        confirmView = view;
        // The debouncing listener ignores further clicks until the main thread runs its re-enable
        // step, which limits double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickConfirm(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingAboutFeedBackActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of clearing the fields again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txt_max_num = null;
        target.txt_feed_back = null;
        target.btn_confirm = null;

        confirmView.setOnClickListener(null);
        confirmView = null;

    }
}
