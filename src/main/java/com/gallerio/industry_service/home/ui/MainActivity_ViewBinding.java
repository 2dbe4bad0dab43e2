/*
 * Butter Knife binder for MainActivity. It looks up R.id.debug_warning as a required TextView and
 * stores it in warningView, and unbind clears that field again.
 */
package com.gallerio.industry_service.home.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // With no source view given, the window's decor view becomes the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.warningView = Utils.findRequiredViewAsType(source, R.id.debug_warning, "field 'warningView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target null and throws. target is cleared before the field, so any
        // later call fails straight away.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.warningView = null;
    }
}
