/*
 * Binds the about activity's text view from its layout and clears it again on unbind, which may
 * run only once.
 */
package com.gallerio.industry_service.user.help;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class SettingAboutAppActivity_ViewBinding implements Unbinder {
    private SettingAboutAppActivity target;

    @UiThread
    public SettingAboutAppActivity_ViewBinding(SettingAboutAppActivity target) {
        // Starts the lookup at the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingAboutAppActivity_ViewBinding(SettingAboutAppActivity target, View source) {
        this.target = target;

        // This lookup is required: a missing view, or one of another type, fails here rather than
        // later.
        target.txt_app_content = Utils.findRequiredViewAsType(source, R.id.txt_app_content, "field 'txt_app_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingAboutAppActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txt_app_content = null;

    }
}
